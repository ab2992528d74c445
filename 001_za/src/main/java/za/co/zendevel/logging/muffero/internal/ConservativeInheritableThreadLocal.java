package za.co.zendevel.logging.muffero.internal;

import java.util.Collection;
import java.util.Map;

/**
 * An inheritable thread local that creates its value only when asked to: {@link #get()} returns
 * null while the thread has none, and {@link #get(boolean)} with true creates one through
 * {@link #create()}. A thread started later begins with its own copy of the parent's map or
 * collection, so neither thread's later changes reach the other.
 */
public abstract class ConservativeInheritableThreadLocal<T> extends InheritableThreadLocal<T> {

	/**
	 * Makes a new, empty value.
	 */
	protected abstract T create();

	public T get(boolean create) {
		// The inherited initialValue returns null, so a thread without a value reads null here.
		T value = get();
		if(value == null && create) {
			value = create();
			set(value);
		}
		return value;
	}

	@Override
	@SuppressWarnings({ "unchecked", "rawtypes" })
	protected T childValue(T parentValue) {
		// Runs in the parent thread when a child Thread is constructed. A null parent value stays
		// null, so the child creates its own value lazily.
		if(parentValue == null) {
			return null;
		}
		// The copy is shallow: only the container is new, and the elements are shared.
		T copy = create();
		if(copy instanceof Map) {
			((Map) copy).putAll((Map) parentValue);
		} else if(copy instanceof Collection) {
			((Collection) copy).addAll((Collection) parentValue);
		} else {
			// Any other type is shared between both threads as it is.
			return parentValue;
		}
		return copy;
	}
}
