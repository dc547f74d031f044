/*
 * Renders particles supplied from outside: setParticles hands over the list, and onDraw paints
 * each particle's bitmap centred at its x, y with its alpha, skipping particles that have no
 * bitmap. The list is read only at draw time, so changes to position or alpha appear on the next
 * redraw of the view.
 */
package com.ixrerio.modulecommon.particle;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws each particle's bitmap centred on its position with its alpha.
 */
public class ParticleView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private List<Particle> particles = new ArrayList<>();

    public ParticleView(Context context) {
        super(context);
    }

    public ParticleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ParticleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setParticles(List<Particle> particles) {
        this.particles = particles;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (Particle particle : particles) {
            if (particle.bitmap == null) {
                continue;
            }
            // Alpha is clamped to 0..1 before it is scaled to 0..255, so 1.3 draws at 255 and 0.5
            // draws at 127.
            paint.setAlpha((int) (Math.max(0, Math.min(1, particle.alpha)) * 255));
            canvas.drawBitmap(particle.bitmap, particle.x - particle.bitmap.getWidth() / 2f,
                    particle.y - particle.bitmap.getHeight() / 2f, paint);
        }
    }
}
