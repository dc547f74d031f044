/*
 * Pairs each block shape with the integer code that a step's checkKeyType carries. The gap between
 * 6 and 9 means no constant has code 7 or 8.
 */
package com.callezo.captcha;

public enum ShapeTypeEnum {
    theDefault("默认图形", 0),
    rightTriangle("直角三角形", 1),
    isoscelesTriangle("等腰三角形", 2),
    square("正方形", 3),
    irregularGraphics("不规则图形", 4),
    star("五角星", 5),
    cloud("云朵", 6),
    love("爱心", 9);
    public final String desc;
    public int type;

    ShapeTypeEnum(String desc, int type) {
        this.desc = desc;
        this.type = type;
    }

    /**
     * Compares against the constant identifier, not desc. Unknown or null names give 0, the
     * default shape.
     */
    public static int getTypeByName(String name) {
        for (ShapeTypeEnum shapeType : ShapeTypeEnum.values()) {
            if (shapeType.name().equals(name)) {
                return shapeType.type;
            }
        }
        return ShapeTypeEnum.theDefault.type;
    }

}
