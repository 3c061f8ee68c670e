/*
 * Single-method callback that hands an untyped result to its implementer.
 */
package com.jaldatec.interfaceModel;

public interface MyListener {
	/**
	 * Implementers must cast result themselves.
	 */
	public abstract void abc(Object result);
}
