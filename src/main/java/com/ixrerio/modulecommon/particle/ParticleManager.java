/*
 * Plays a one-second burst of bitmap particles that fly out of a view and fade, drawn on a
 * temporary ParticleView overlay. The static entry points build a manager, whose constructor
 * decodes each drawable id into a Particle and records the window offset of the activity's content
 * root. start turns the emitter's position into root-relative coordinates and attaches the
 * overlay. On each frame the animator rewrites every particle's position and alpha, and it removes
 * the overlay when the animation ends or is cancelled.
 */
package com.ixrerio.modulecommon.particle;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.graphics.BitmapFactory;
import android.view.View;
import android.view.ViewGroup;

import com.ixrerio.modulecommon.R;

import java.util.ArrayList;
import java.util.List;

public class ParticleManager {

    ViewGroup topView = null;

    ParticleView particleView;
    int startX;
    int startY;

    List<Particle> particles;
    int[] parentLocation = new int[2];

    /**
     * Uses the default set of fourteen emoji drawables, one particle per drawable.
     */
    public static void startParticleAnim(Activity ac,View emiter){
        if(ac==null){
            return;
        }
        List<Integer> list = new ArrayList<>();
        list.add(R.drawable.emoji_1);
        list.add(R.drawable.emoji_2);
        list.add(R.drawable.emoji_3);
        list.add(R.drawable.emoji_4);
        list.add(R.drawable.emoji_5);
        list.add(R.drawable.emoji_6);
        list.add(R.drawable.emoji_7);
        list.add(R.drawable.emoji_8);
        list.add(R.drawable.emoji_9);
        list.add(R.drawable.emoji_10);
        list.add(R.drawable.emoji_11);
        list.add(R.drawable.emoji_12);
        list.add(R.drawable.emoji_13);
        list.add(R.drawable.emoji_14);
        startParticleAnim(ac, emiter,list);
    }

    public static void startParticleAnim(Activity ac,View emiter,List<Integer> drawList) {
        if(ac==null){
            return;
        }
        ParticleManager particleManager = new ParticleManager(ac, drawList);
        particleManager.start(emiter);
    }


    /**
     * With a null activity the constructor leaves particles and topView unset. Otherwise every
     * drawable is decoded to a bitmap here, before any animation starts.
     */
    public ParticleManager(Activity ac, List<Integer> drawList) {
        if(ac==null){
            return;
        }
        this.particles = new ArrayList<>();
        for (Integer i : drawList) {
            Particle particle = new Particle(BitmapFactory.decodeResource(ac.getResources(), i));
            particles.add(particle);
        }
        topView = (ViewGroup) ac.findViewById(android.R.id.content);
        // parentLocation holds the content root's window offset, which start subtracts so particle
        // coordinates are relative to the view that hosts the overlay.
        topView.getLocationInWindow(parentLocation);
    }



    public void start(final View emiter) {
        int[] locations = new int[2];
        emiter.getLocationInWindow(locations);
        // Horizontal centre and top edge of the emitter, relative to the root. For example, an
        // emitter at window x 300, width 100 and y 800, under a root at y 75, gives startX 350 and
        // startY 725.
        startX = locations[0] + emiter.getWidth() / 2 - parentLocation[0];
        startY = locations[1] - parentLocation[1];
        particleView = new ParticleView(topView.getContext());
        // The overlay is added as the root's last child, so it is drawn above the existing
        // content.
        topView.addView(particleView);
        particleView.setParticles(particles);
        startAnimator(emiter);
    }


    private void startAnimator(final View emiter) {
        // The 0-to-1 int values are never read; only the animated fraction over 1000 ms drives the
        // motion.
        ValueAnimator valueAnimator = ObjectAnimator.ofInt(0, 1).setDuration(1000);
        valueAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation, boolean isReverse) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // The overlay is removed on both end and cancel, so it does not stay attached
                // after an interrupted animation.
                topView.removeView(particleView);
                topView.postInvalidate();
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                topView.removeView(particleView);
                topView.postInvalidate();
            }

        });
        // Each particle flies out from the emitter along a parabola and fades out
        valueAnimator.addUpdateListener(animation -> {
            for (Particle particle : particles) {
                // Alpha falls linearly from 1 at the start to 0 at the end.
                particle.alpha = 1 - animation.getAnimatedFraction();
                // Scales the fraction to a time value from 0 to 10.
                float t = animation.getAnimatedFraction() * 10;
                particle.x = startX - (float) (particle.startXV * t * Math.cos(particle.angle));
                // Subtracting the gravity term pushes y downward over time, because screen y grows
                // downward. At t = 10 it adds 490 px, pulling each particle back down after its
                // initial rise.
                particle.y = startY - (float) (particle.startYV * t * Math.sin(particle.angle) - 9.8 * t * t / 2);
            }
            particleView.invalidate();
        });
        valueAnimator.start();
    }


}
