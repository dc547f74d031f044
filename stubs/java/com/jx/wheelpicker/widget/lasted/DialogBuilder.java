// Stand-in for jx WheelPicker (com.jx.wheelpicker.widget.lasted.DialogBuilder): common settings of a picker dialog builder.
package com.jx.wheelpicker.widget.lasted;

public interface DialogBuilder {
    DialogBuilder setTitle(CharSequence title);

    DialogBuilder setTitleTextSize(float size);

    DialogBuilder setItemTextSize(float size);

    DialogBuilder setItemSpace(int space);
}
