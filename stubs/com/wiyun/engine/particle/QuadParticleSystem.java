// Stand-in for WiEngine's QuadParticleSystem: a particle system drawn as quads.
package com.wiyun.engine.particle;

public class QuadParticleSystem extends ParticleSystem {
	protected QuadParticleSystem(int maxParticleCount) {
		super(maxParticleCount);
	}
}
