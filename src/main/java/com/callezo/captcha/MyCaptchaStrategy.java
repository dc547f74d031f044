/*
 * Supplies the outline and positions of the captcha's sliding block on top of
 * DefaultCaptchaStrategy. When the attached captcha has a current strategy step, that step decides
 * everything: its checkKeyType picks the shape, and its gap and block coordinates replace those
 * the parent computed. Without a step, the shape is picked at random and positions stay as the
 * parent computed them. Every shape is drawn inside a blockSize square with its origin at the
 * top-left.
 */
package com.callezo.captcha;

import android.content.Context;
import android.graphics.Path;

public class MyCaptchaStrategy extends DefaultCaptchaStrategy {
    Captcha captcha;
    public MyCaptchaStrategy(Context context, Captcha captcha) {
        super(context);
        this.captcha = captcha;
    }

    @Override
    public Path getBlockShape(int blockSize) {
        // Math.random() is below 1, so this gives codes 0 to 4 only. Star, cloud and heart
        // therefore appear only when a step asks for them.
        int shapeType = (int) (Math.random() * 5);
        // A step's checkKeyType always overrides the random pick, even when it matches no shape.
        if (captcha != null && captcha.getStrategyStep() != null) {
            shapeType = captcha.getStrategyStep().checkKeyType;
        }
        float blockSizef = blockSize;
        // Scale from a 24-unit design grid. For example, blockSize 48 gives p = 2, so the star's
        // start point (12, 17.27) lands at (24, 34.54).
        float p = blockSizef / 24f;
        if (shapeType == ShapeTypeEnum.theDefault.type) {
            return super.getBlockShape(blockSize);
        } else if (shapeType == ShapeTypeEnum.rightTriangle.type) {
            //直角三角形
            Path path = new Path();
            // The vertices are (0,b), (b/2,b) and (b/2,0), so the right angle sits at the bottom
            // middle and only the left half of the box is filled.
            path.moveTo(0f, blockSizef);
            path.rLineTo(blockSizef / 2f, 0f);
            path.rLineTo(0f, -blockSizef);
            path.close();
            return path;
        } else if (shapeType == ShapeTypeEnum.isoscelesTriangle.type) {
            //等腰三角形
            Path path = new Path();
            // Base along the bottom edge, apex at the top centre (b/2, 0).
            path.moveTo(0f, blockSizef);
            path.rLineTo(blockSizef, 0f);
            path.rLineTo(-blockSizef / 2f, -blockSizef);
            path.close();
            return path;
        } else if (shapeType == ShapeTypeEnum.square.type) {
            //正方形
            Path path = new Path();
            path.moveTo(0f, blockSizef);
            path.rLineTo(blockSizef, 0f);
            path.rLineTo(0f, -blockSizef);
            path.rLineTo(-blockSizef, 0f);
            path.close();
            return path;
        } else if (shapeType == ShapeTypeEnum.irregularGraphics.type) {
            //不规则图形
            Path path = new Path();
            // Traces (0,b), (b/2,b), (b,b/2), (b,0), (b/2,0), giving a pentagon with its
            // bottom-right corner cut off.
            path.moveTo(0f, blockSizef);
            path.rLineTo(blockSizef / 2f, 0f);
            path.rLineTo(blockSizef / 2f, -blockSizef / 2f);
            path.rLineTo(0f, -blockSizef / 2f);
            path.rLineTo(-blockSizef / 2f, 0f);
            path.close();
            return path;
        } else if (shapeType == ShapeTypeEnum.star.type) {
            // M12,17.27L18.18,21L16.54,13.97L22,9.24L14.81,8.63L12,2L9.19,8.63L2,9.24L7.46,13.97L5.82,21L12,17.27Z
            Path path = new Path();
            // Relative steps land on the same vertices as the reference path above; for example,
            // (18.18, 21) plus (-1.64, -7.03) reaches (16.54, 13.97).
            path.moveTo(p*12f, p*17.27f);
            path.lineTo(p*18.18f, p*21f);
            path.rLineTo(p*(-1.64f), p*(-7.03f));
            path.lineTo(p*22f, p*9.24f);
            path.rLineTo(p*(-7.19f), p*(-0.61f));
            path.lineTo(p*12f, p*2f);
            path.lineTo(p*9.19f, p*8.63f);
            path.lineTo(p*2f, p*9.24f);
            path.rLineTo(p*5.46f, p*4.73f);
            path.lineTo(p*5.82f, p*21f);
            path.close();
            return path;
        } else if (shapeType == ShapeTypeEnum.cloud.type) {
//            M19.36,10.04C18.68,6.59 15.65,4 12,4C9.11,4 6.6,5.64 5.35,8.04C2.34,8.36 0,10.91 0,14A6,6 0 , 0 6,20H19A5,5 0 , 0 24,15C24,12.36 21.95,10.22 19.35,10.04z
            Path path = new Path();
            // The reference path's arc commands are rebuilt as cubic curves. The last rCubicTo
            // ends at (24 − 4.65, 15 − 4.96) = (19.35, 10.04), back at the start point.
            float zero = 0f * p;
            path.moveTo(p*19.35f, p*10.04f);
            path.cubicTo(p*18.67f, p*6.59f, p*15.64f, p*4f, p*12f, p*4f);
            path.cubicTo(p*9.11f, p*4f, p*6.6f, p*5.64f, p*5.35f, p*8.04f);
            path.cubicTo(p*2.34f, p*8.36f,zero, p*10.91f, zero, p*14f);
            path.rCubicTo(zero, p*3.31f, p*2.69f, p*6f, p*6f, p*6f);
            path.rLineTo(p*13f, zero);
            path.rCubicTo(p*2.76f, zero, p*5f, p*(-2.24f), p*5f, p*(-5f));
            path.rCubicTo(zero, p*(-2.64f), p*(-2.05f), p*(-4.78f), p*(-4.65f), p*(-4.96f));
            path.close();
            return path;
        } else if (shapeType == ShapeTypeEnum.love.type) {
            //爱心，坐标基于 24x24 的画布
            Path path = new Path();
            float zero = 0f * p;
            path.moveTo(p*12f, p*21.35f);
            path.rLineTo(p*(-1.45f), p*(-1.32f));
            path.cubicTo(p*5.4f, p*15.36f, p*2f, p*12.28f, p*2f, p*8.5f);
            path.cubicTo(p*2f, p*5.42f, p*4.42f, p*3f, p*7.5f, p*3f);
            path.rCubicTo(p*1.74f, zero, p*3.41f, p*0.81f, p*4.5f, p*2.09f);
            path.cubicTo(p*13.09f, p*3.81f, p*14.76f, p*3f, p*16.5f, p*3f);
            path.cubicTo(p*19.58f, p*3f, p*22f, p*5.42f, p*22f, p*8.5f);
            path.rCubicTo(zero, p*3.78f, p*(-3.4f), p*6.86f, p*(-8.55f), p*11.54f);
            // The previous rCubicTo ends at (13.45, 20.04). This line joins it back to the bottom
            // tip (12, 21.35) before closing.
            path.lineTo(p*12f, p*21.35f);
            path.close();
            return path;
        }

        // Any other code, such as 7 or 8, gets the parent's shape.
        return super.getBlockShape(blockSize);
    }

    @Override
    public PositionInfo getBlockPostionInfo(int width, int height, int blockSize){
        // The parent runs first, so its result is kept whenever no step is present.
        PositionInfo positionInfo = super.getBlockPostionInfo(width, height, blockSize);
        if (this.captcha != null && this.captcha.getStrategyStep() != null) {
            //添加自定义逻辑
            positionInfo.left = this.captcha.getStrategyStep().gapLeft;
            positionInfo.top = this.captcha.getStrategyStep().gapTop;
        }
        return positionInfo;
    }

    @Override
    public PositionInfo getPositionInfoForSwipeBlock(int maxLeft, int gapTop, int padding){
        // The arguments reach only the parent; with a step, the step's left and top fully decide
        // the starting position.
        PositionInfo positionInfo = super.getPositionInfoForSwipeBlock(maxLeft,gapTop,padding);
        if (this.captcha != null && this.captcha.getStrategyStep() != null) {
            //添加自定义逻辑
            positionInfo.left = this.captcha.getStrategyStep().left;
            positionInfo.top = this.captcha.getStrategyStep().top;
        }
        return positionInfo;
    }
}
