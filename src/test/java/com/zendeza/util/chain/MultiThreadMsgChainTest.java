/*
 * Checks that a two-worker chain runs exactly two messages through its filters at once: the first
 * filter counts entries and holds each message at a two-party barrier, the second counts exits and
 * ticks the latch for all six.
 */
package com.zendeza.util.chain;

import static org.junit.Assert.*;

import java.util.Arrays;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.CyclicBarrier;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;

public class MultiThreadMsgChainTest {

	@Test
	public void runsMessagesOnAtMostMaxWorkerThreads() throws Exception {
		CyclicBarrier pair = new CyclicBarrier(2);
		AtomicInteger inFilters = new AtomicInteger();
		AtomicInteger most = new AtomicInteger();
		CountDownLatch done = new CountDownLatch(6);
		MultiThreadMsgChain<Integer> chain = new MultiThreadMsgChain<>();
		chain.setMaxWorker(2);
		chain.init();
		chain.setFilters(Arrays.asList(obj -> {
			most.accumulateAndGet(inFilters.incrementAndGet(), Math::max);
			try {
				pair.await(5, TimeUnit.SECONDS);
			} catch (Exception e) {
				throw new IllegalStateException(e);
			}
			return false;
		}, obj -> {
			inFilters.decrementAndGet();
			done.countDown();
			return false;
		}));
		for (int i = 0; i < 6; i++) {
			chain.chainExecute(i);
		}
		assertTrue(done.await(10, TimeUnit.SECONDS));
		// A peak of 1 would leave the barrier waiting for a partner, and a peak of 3 would mean a
		// third worker.
		assertEquals(2, most.get());
	}
}
