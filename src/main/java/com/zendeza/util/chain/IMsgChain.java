package com.zendeza.util.chain;

import java.util.List;

/**
 * Each message passed to chainExecute runs through the configured filters.
 */
public interface IMsgChain<T> {
	/**
	 * 设置chain中的各个filter
	 * @param filters
	 */
	void setFilters(List<ISimpleFilter> filters);
	/**
	 * 执行chain
	 * @param contextMsg
	 * @throws Exception
	 */
	void chainExecute(T contextMsg) throws Exception;
}
