/*
 * Logs any exception raised during a commons-chain run and marks it handled, so the chain does not
 * rethrow it.
 */
package com.zendeza.util.chain;

import org.apache.commons.chain.Context;
import org.apache.commons.chain.Filter;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ExceptionGuardFilter implements Filter{

	private static final Logger logger = LoggerFactory.getLogger(ExceptionGuardFilter.class);
	@Override
	public boolean execute(Context context) throws Exception {
		// False lets the chain go on to the next command.
		return false;
	}

	@Override
	public boolean postprocess(Context context, Exception exception) {
		if (exception == null) {
			return false;
		}else{
			logger.error("chain error:"+exception.getMessage(),exception);
			return true;
		}
	}

}
