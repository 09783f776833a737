/*
 * Chain context carrying one fixed message object besides its map entries, which commands read
 * through getObject.
 */
package com.zendeza.util.chain;

import java.util.HashMap;

import org.apache.commons.chain.Context;

public class SimpleContext extends HashMap implements Context {

	private static final long serialVersionUID = 1L;
	private final Object object;

	public SimpleContext(Object object) {
		this.object = object;
	}

	public Object getObject() {
		return object;
	}
}
