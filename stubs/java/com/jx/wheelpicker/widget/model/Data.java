// Stand-in for jx WheelPicker (com.jx.wheelpicker.widget.model.Data): an item with an id and a display text.
package com.jx.wheelpicker.widget.model;

public interface Data {
    String getId();

    String getText();
}
