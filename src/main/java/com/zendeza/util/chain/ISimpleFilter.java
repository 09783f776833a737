/*
 * A chain step; through SimpleCommand, returning true ends the chain.
 */
package com.zendeza.util.chain;

public interface ISimpleFilter {

	boolean dealObject(Object obj);
}
