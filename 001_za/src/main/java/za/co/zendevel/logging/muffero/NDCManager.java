/*
 * Keeps a per-thread stack of nested diagnostic strings in a ConservativeInheritableThreadLocal.
 * As in the MDC manager, the entry is dropped whenever the stack becomes empty.
 */
package za.co.zendevel.logging.muffero;

import java.util.Collections;
import java.util.Deque;
import java.util.LinkedList;
import java.util.List;

import za.co.zendevel.logging.muffero.internal.ConservativeInheritableThreadLocal;

class NDCManager {
	private final ConservativeInheritableThreadLocal<Deque<String>> stacks = new ConservativeInheritableThreadLocal<Deque<String>>() {
		@Override
		protected Deque<String> create() {
			return new LinkedList<String>();
		}
	};
	
	NDCManager() {
	}
	
	void push(String key) {
		stacks.get(true).push(key);
	}
	
	String pop() {
		Deque<String> stack = stacks.get();
		if(stack == null || stack.isEmpty()) {
			return null;
		}
		
		String retv = stack.pop();
		if(stack.isEmpty()) {
			stacks.remove();
		}
		
		return retv;
	}
	
	void clear() {
		stacks.remove();
	}
	
	/**
	 * Example: with stack a, b, c (c on top), pop("b") removes c and then b, leaving a. A key that
	 * is not on the stack empties it.
	 */
	void pop(String key) {
		String top;
		do {
			top = pop();
		} while(top != null && !top.equals(key));
	}
	
	List<String> getCopyOfStack() {
		List<String> retv = new LinkedList<String>();
		Deque<String> stack = stacks.get();
		if(stack != null) {
			retv.addAll(stack);
		}
		// The deque iterates top first, so reversing yields bottom first: pushing a and then b
		// gives [a, b].
		Collections.reverse(retv);
		
		return retv;
	}
	
	boolean contains(String key) {
		Deque<String> stack = stacks.get();
		if(stack == null) {
			return false;
		}
		
		return stack.contains(key);
	}
}
