/*
 * Runs each message through an ordered chain of simple filters: setFilters rebuilds the chain, and
 * chainExecute wraps each message in a new context. Set the guard flag before setFilters, which
 * alone reads it.
 */
package com.zendeza.util.chain;

import java.util.List;

import org.apache.commons.chain.Chain;
import org.apache.commons.chain.Context;
import org.apache.commons.chain.impl.ChainBase;

public class SimpleMsgChain<T> implements IMsgChain<T> {

	private Chain chain = new ChainBase();
	/**
	 * 是否添加异常过滤器
	 */
	private boolean addExcepFilterFlag = false;
	@SuppressWarnings("unchecked")
	public void setFilters(List<ISimpleFilter> filters) {
		chain = new ChainBase();
		if(this.addExcepFilterFlag){
			// Placed first so its postprocess sees exceptions from every later command.
			chain.addCommand(new ExceptionGuardFilter());
		}
		// A null list gives an empty chain.
		if (filters != null) {
			for (int i = 0; i < filters.size(); i++) {
				ISimpleFilter filter = filters.get(i);
				chain.addCommand(new SimpleCommand(filter));
			}			
		}
	}

	public void chainExecute(T contextMsg) throws Exception {
		Context ctx = new SimpleContext(contextMsg);
		try {
			chain.execute(ctx);
		} finally {
			ctx.remove(contextMsg);
			ctx = null;
		}
	}

	public void setAddExcepFilterFlag(boolean addExcepFilterFlag) {
		this.addExcepFilterFlag = addExcepFilterFlag;
	}	

}
