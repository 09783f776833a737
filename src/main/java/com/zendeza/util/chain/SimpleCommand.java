/*
 * Wraps a simple filter as a commons-chain command run on the context's object.
 */
package com.zendeza.util.chain;

import org.apache.commons.chain.Command;
import org.apache.commons.chain.Context;

public class SimpleCommand implements Command {

	private final ISimpleFilter filter;

	public SimpleCommand(ISimpleFilter filter) {
		this.filter = filter;
	}

	public boolean execute(Context context) throws Exception {
		// Needs a SimpleContext; any other context throws ClassCastException.
		return filter.dealObject(((SimpleContext) context).getObject());
	}
}
