/*
 * Checks SimpleMsgChain with filters that append "name:message" to a shared list and stop or throw
 * on chosen messages; JUnit 4 builds a fresh instance per test, so the list and chain start empty
 * each time.
 */
package com.zendeza.util.chain;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class SimpleMsgChainTest {

	private final List<String> seen = new ArrayList<>();
	/**
	 * One fixed instance lets assertSame show that the caller gets the thrown exception itself,
	 * not a wrapper.
	 */
	private final RuntimeException failure = new IllegalStateException("failed");
	private final SimpleMsgChain<String> chain = new SimpleMsgChain<>();

	/** Records each message; stops on "NAME stops", throws on "NAME fails". */
	private ISimpleFilter filter(String name) {
		return obj -> {
			seen.add(name + ":" + obj);
			if (obj.equals(name + " fails")) {
				throw failure;
			}
			return obj.equals(name + " stops");
		};
	}

	@Test
	public void runsFiltersInOrderUntilOneReturnsTrue() throws Exception {
		chain.setFilters(Arrays.asList(filter("a"), filter("b"), filter("c")));
		chain.chainExecute("b stops");
		chain.chainExecute("x");
		chain.setFilters(Arrays.asList(filter("c")));
		chain.chainExecute("y");
		// Filter c never sees "b stops", and after setFilters only c sees "y", so the new list
		// replaces the old one.
		assertEquals(Arrays.asList("a:b stops", "b:b stops", "a:x", "b:x", "c:x", "c:y"), seen);
	}

	@Test
	public void guardSwallowsFilterExceptionAndSkipsLaterFilters() throws Exception {
		chain.setAddExcepFilterFlag(true);
		chain.setFilters(Arrays.asList(filter("a"), filter("b")));
		chain.chainExecute("a fails");
		assertEquals(Arrays.asList("a:a fails"), seen);
	}

	@Test
	public void withoutGuardFilterExceptionReachesCaller() {
		chain.setFilters(Arrays.asList(filter("a")));
		assertSame(failure, assertThrows(RuntimeException.class, () -> chain.chainExecute("a fails")));
	}
}
