package com.zendeza.util.chain;

import java.util.Arrays;

/**
 * Runs the messages given on the command line through three filters, first on the caller's thread,
 * then on two workers: filter 2 stops the chain on "stop" and throws on "fail".
 */
public class ChainExample {

	private static ISimpleFilter filter(int n) {
		return obj -> {
			System.out.println(Thread.currentThread().getName() + ": filter " + n + " got " + obj);
			if (n == 2 && "fail".equals(obj)) {
				throw new IllegalArgumentException("filter 2 refuses " + obj);
			}
			return n == 2 && "stop".equals(obj);
		};
	}

	public static void main(String[] args) throws Exception {
		SimpleMsgChain<String> chain = new SimpleMsgChain<>();
		MultiThreadMsgChain<String> multi = new MultiThreadMsgChain<>();
		multi.setMaxWorker(2);
		multi.init();
		for (SimpleMsgChain<String> c : Arrays.asList(chain, multi)) {
			c.setAddExcepFilterFlag(true);
			c.setFilters(Arrays.asList(filter(1), filter(2), filter(3)));
			for (String msg : args) {
				c.chainExecute(msg);
			}
		}
	}
}
