// Stand-in for WiEngine's ParticleSystem: a node that keeps the settings the project reads back.
// It emits and draws nothing; the settings that only shape drawn particles are accepted and not kept.
package com.wiyun.engine.particle;

import com.wiyun.engine.nodes.Node;

public class ParticleSystem extends Node {
	private final int maxParticleCount;
	private float life, emissionRate;

	protected ParticleSystem(int maxParticleCount) {
		this.maxParticleCount = maxParticleCount;
	}

	public int getMaxParticleCount() {
		return maxParticleCount;
	}

	public void setLifeVariance(float life, float variance) {
		this.life = life;
	}

	public float getLife() {
		return life;
	}

	public void setEmissionRate(float rate) {
		emissionRate = rate;
	}

	public float getEmissionRate() {
		return emissionRate;
	}

	public void setDuration(float duration) {
	}

	public void setDirectionAngleVariance(float angle, float variance) {
	}

	public void setSpeedVariance(float speed, float variance) {
	}

	public void setRadialAccelerationVariance(float accel, float variance) {
	}

	public void setTangentialAccelerationVariance(float accel, float variance) {
	}

	public void setStartSizeVariance(float size, float variance) {
	}

	public void setStartColorVariance(float r, float g, float b, float a, float vr, float vg, float vb, float va) {
	}

	public void setEndColorVariance(float r, float g, float b, float a, float vr, float vg, float vb, float va) {
	}

	public void setAutoRemoveOnFinish(boolean remove) {
	}

	public void setBlendAdditive(boolean additive) {
	}
}
