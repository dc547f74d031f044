/*
 * Builds the fixed set of comment filter tabs for a shop, each carrying its label, the lookup key
 * and the comment count taken from the shop's params map. Unselected and selected colours are held
 * per tab for the view that draws them.
 */
package cn.dalritor.moduledaren.adapter;

import android.graphics.Color;

import com.ixrerio.modulecommon.daren.DRShop;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class CommentClassify {
    public String label;//按钮名称
    public String count;//评论数量
    public String dictValue;
    public boolean selected = false;
    /**
     * Field default background; every instance made by the constructor overrides it with a lighter
     * grey.
     */
    public int bgColor = Color.parseColor("#EEF9CC");
    public int textColor = Color.parseColor("#333333");
    public int selectBgColor = Color.parseColor("#8FAA3E");
    public int selectTextColor = Color.WHITE;

    public CommentClassify(String label, String dictValue, boolean selected, String count) {
        this.label = label;
        this.count = count;
        this.dictValue = dictValue;
        this.selected = selected;
        bgColor = Color.parseColor("#F6F6F6");
    }

    /**
     * Returns six tabs in a fixed order with only "全部" selected. Each count is looked up by the
     * tab's dictValue, so "有图/视频" reads key "有图". A missing key gives an empty string. Example:
     * params mapping "好评" to 12 gives the count "12".
     */
    public static List<CommentClassify> getClassifyList(DRShop darenShopInfo) {
        Map shop = darenShopInfo.params;
        List<CommentClassify> data = new ArrayList<>();
        data.add(new CommentClassify("全部", "全部", true, shop.get("全部") == null ? "" : shop.get("全部") + ""));
        data.add(new CommentClassify("最新", "最新", false, shop.get("最新") == null ? "" : shop.get("最新") + ""));

        data.add(new CommentClassify("好评", "好评", false, shop.get("好评") == null ? "" : shop.get("好评") + ""));
        data.add(new CommentClassify("差评", "差评", false, shop.get("差评") == null ? "" : shop.get("差评") + ""));

        data.add(new CommentClassify("有图/视频", "有图", false, shop.get("有图") == null ? "" : shop.get("有图") + ""));
        data.add(new CommentClassify("商家回复", "商家回复", false, shop.get("商家回复") == null ? "" : shop.get("商家回复") + ""));

        return data;
    }
}
