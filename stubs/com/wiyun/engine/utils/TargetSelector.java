// Stand-in for WiEngine's TargetSelector: calls name(float) on its target by reflection, with the
// seconds since the last call.
package com.wiyun.engine.utils;

public class TargetSelector {
	private final Object target;
	private final String name;

	/** method is written as "name(float)"; the engine passes the time itself, so args are not kept. */
	public TargetSelector(Object target, String method, Object[] args) {
		this.target = target;
		this.name = method.substring(0, method.indexOf('('));
	}

	public void invoke(float delta) {
		try {
			target.getClass().getMethod(name, float.class).invoke(target, delta);
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(name, e);
		}
	}
}
