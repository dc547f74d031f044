package com.ixrerio.modulecommon.particle;

import android.graphics.Bitmap;

import java.util.Random;

/**
 * One emoji of the burst: a random launch angle (upward half-circle) and speed, and its current
 * position and alpha.
 */
public class Particle {
    private static final Random random = new Random();

    public Bitmap bitmap;
    public float x;
    public float y;
    public float alpha = 1;
    public double angle;
    public float startXV;
    public float startYV;

    public Particle(Bitmap bitmap) {
        this.bitmap = bitmap;
        angle = Math.PI / 6 + random.nextDouble() * Math.PI * 2 / 3;
        startXV = 20 + random.nextFloat() * 30;
        startYV = 60 + random.nextFloat() * 40;
    }
}
