/*
 * Static helpers that pair a view's visibility, or a change to the view tree, with an animation
 * loaded from a resource or passed in. showView and addView make the view present first, then
 * animate it in and report the end through the optional ComCallBack with true and null.
 * toggleVisibility works the other way round, animating first and setting the target visibility
 * only when the animation ends. hideView hides the view at once and plays its animation with no
 * callback.
 */
package com.ixrerio.modulecommon.util;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.ixrerio.modulecommon.base.ComCallBack;

public class AnimUtils {
    public static void showView(
            View v,
            int animID
    ){
        // Same as the three-argument form with no end callback.
        showView(v,animID,null);
    }
    public static void showView(
            View v,
            int animID,
            ComCallBack<String> animEndCall
    ){
        Animation slide = AnimationUtils.loadAnimation(v.getContext(), animID);
        // Set before the animation starts, so it plays on a shown view and the view stays visible
        // after it ends.
        v.setVisibility(View.VISIBLE);
        slide.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if(animEndCall!=null)animEndCall.onComBackForResult(true,null);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        v.startAnimation(slide);
    }
    public static void hideView(
            View v,
            int animID
    ){
        Animation slide = AnimationUtils.loadAnimation(v.getContext(), animID);
        // The view becomes invisible at once, before the animation runs, and the listener below
        // does nothing.
        v.setVisibility(View.INVISIBLE);
        slide.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        v.startAnimation(slide);
    }



    public static void addView(
            ViewGroup parent,
            View v,
            ViewGroup.LayoutParams layoutParams,
            int animID,
            ComCallBack<String> animEndCall
    ){
        // -1 selects the append-at-end branch of the six-argument form.
        addView(parent,v,-1,layoutParams, AnimationUtils.loadAnimation(v.getContext(), animID),animEndCall);
    }
    public static void addView(
            ViewGroup parent,
            View v,
            int index,
            ViewGroup.LayoutParams layoutParams,
            Animation animation,
            ComCallBack<String> animEndCall
    ){
        // The add and the animation start are both posted to the parent's queue, so they run later
        // on the UI thread and this call returns before the view is attached.
        parent.post(new Runnable() {
            @Override
            public void run() {
                // Any index other than -1 is passed to ViewGroup.addView as given.
                if(index!=-1)parent.addView(v,index,layoutParams);
                else parent.addView(v,layoutParams);
                animation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {}
                    @Override
                    public void onAnimationEnd(Animation animation) {
                        if(animEndCall!=null)animEndCall.onComBackForResult(true,null);
                    }
                    @Override
                    public void onAnimationRepeat(Animation animation) {}
                });
                // Started after the add, so the view is attached when its animation begins.
                v.startAnimation(animation);
            }
        });
    }

    public static void removeView(
            ViewGroup parent,
            View v,
            int animID
    ){
        Animation slide = AnimationUtils.loadAnimation(v.getContext(), animID);
        removeView(parent,v,slide);
    }
    public static void removeView(
            ViewGroup parent,
            View v,
            Animation animation
    ){
    }

    public static void toggleVisibility(View view, Animation animation,int dstVisibility){
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                // Visibility changes only at the end, so the view keeps its current state for the
                // whole animation; this listener replaces any listener set earlier on the same
                // Animation.
                view.setVisibility(dstVisibility);
            }
            @Override
            public void onAnimationStart(Animation animation) {}
            @Override
            public void onAnimationRepeat(Animation animation) {}
        });
        view.startAnimation(animation);
    }
}
