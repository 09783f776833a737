package com.zendeza.util.chain;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Runs each message through the filters of SimpleMsgChain on at most maxWorker threads; the others
 * wait in a queue. Idle workers end after a second, so no shutdown is needed.
 */
public class MultiThreadMsgChain<T> extends SimpleMsgChain<T> implements IMultiThreadMsgChain<T> {

	private static final Logger logger = LoggerFactory.getLogger(MultiThreadMsgChain.class);
	private int maxWorker;
	private ThreadPoolExecutor workers;

	public void init() {
		workers = new ThreadPoolExecutor(maxWorker, maxWorker, 1, TimeUnit.SECONDS, new LinkedBlockingQueue<>());
		workers.allowCoreThreadTimeOut(true);
	}

	public void setMaxWorker(int maxWorker) {
		this.maxWorker = maxWorker;
	}

	@Override
	public void chainExecute(T contextMsg) {
		workers.execute(() -> {
			try {
				super.chainExecute(contextMsg);
			} catch (Exception e) {
				logger.error("chain error:"+e.getMessage(),e);
			}
		});
	}
}
