package com.ixrerio.modulecommon.util.pictureselector;

/**
 * Picture grid of the selector; the screens use only its add-picture callback.
 */
public class GridImageAdapter {

    public interface onAddPicClickListener {
        void onAddPicClick();
    }
}
