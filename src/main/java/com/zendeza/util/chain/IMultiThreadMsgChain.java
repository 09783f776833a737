/*
 * Message chain contract extended with a setup call and worker limit.
 */
package com.zendeza.util.chain;

public interface IMultiThreadMsgChain<T> extends IMsgChain<T> {
	
	void init();
	
	void setMaxWorker(int maxWorker);
}
