package com.ixrerio.modulecommon.util;

import java.util.ArrayList;
import java.util.List;

/**
 * A selectable copy of a DictData, so selecting it leaves the shared dictionary entry untouched.
 */
public class DictBinding extends DictData {

    public static List<DictBinding> fromDictList(List<DictData> list) {
        List<DictBinding> result = new ArrayList<>();
        if (list == null) {
            return result;
        }
        for (DictData data : list) {
            DictBinding item = new DictBinding();
            item.dictCode = data.dictCode;
            item.dictSort = data.dictSort;
            item.dictLabel = data.dictLabel;
            item.dictValue = data.dictValue;
            item.dictType = data.dictType;
            item.selected = data.selected;
            result.add(item);
        }
        return result;
    }
}
