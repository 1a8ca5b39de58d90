package com.game.xhgg;

import com.wiyun.engine.particle.ParticleSystem;
import com.wiyun.engine.particle.QuadParticleSystem;

public class ParticleFlower extends QuadParticleSystem
{
    /**
     * Constructs a new instance of ParticleFlower with 50 particles.
     */
    protected ParticleFlower()
    {
        // Default capacity is 50 particles.
        this(50);
    }

    /**
     * Constructs a new instance of ParticleFlower with n particles
     * @param n The initial capacity(in the number of particles) of the system
     */
    protected ParticleFlower(int n)
    {
        super(n);

        setDuration(-1);
        setDirectionAngleVariance(90, 270);
        setSpeedVariance(180, 80);
        setRadialAccelerationVariance(-160, 0);
        setTangentialAccelerationVariance(10, 0);
        setLifeVariance(6, 2);
        setStartSizeVariance(20, 6);
        // Rate = capacity / mean life, so 50 particles with life 6 emit about 8.3 per second,
        // keeping the pool roughly full.
        setEmissionRate(getMaxParticleCount() / getLife());
        setStartColorVariance(0.5f, 0.5f, 0.5f, 1.0f, 0.5f, 0.5f, 0.5f, 0.5f);
        setEndColorVariance(0.0f, 0.0f, 0.0f, 0.5f, 0.0f, 0.0f, 0.0f, 0.0f);
        setTexture(PubTexture2D.make("particle_stars1"));
        setAutoRemoveOnFinish(true);
        autoRelease();

        // Additive blending brightens overlapping particles.
        setBlendAdditive(true);
    }

    /**
     * Helper method to create a particle system
     */
    public static ParticleSystem make()
    {
        return new ParticleFlower();
    }

}
