package za.co.zendevel.logging.muffero.layout;

import java.util.Date;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import za.co.zendevel.logging.muffero.LogEvent;
import za.co.zendevel.logging.muffero.MDC;
import org.apache.commons.lang3.time.FastDateFormat;

/**
 * <p>
 * Class implementing a configuration driven parser for log message
 * pattern strings.
 * </p>
 * <p>
 * Pattern parsing is implemented as a simple state machine, with
 * parsing logic implemented via the {@link Directive} array.
 * </p>
 *
 */
class PatternParser {

	
	/**
	 * <p>
	 * Inner class for representing the state of pattern parser with regards
	 * to the formatting modifiers preceeding a formatting directive.
	 * 
	 */
	private static class FormatModifiers {
		private int minWidth = 0;
		private int maxWidth = 0;
		private boolean leftAligned = false;
		private boolean truncatedAtEnd = false;
	}
	
	
	/**
	 * Holds literal text between directives, including text produced by "%%" escapes.
	 */
	private static class StaticTextFormatter implements Formatter {
		
		private final String text;
		
		public StaticTextFormatter(String text) {
			this.text = text;
		}
		
		@Override
		public String getFormattedText(LogEvent event) {
			return text;
		}
		
	}
	
	
	/**
	 * Formatters based on this class ignore width modifiers, so "%10n" or "%-20message" output
	 * their text unchanged.
	 */
	private static abstract class ModifierIgnoringDirectiveFormatter implements DirectiveFormatter {

		@Override
		public void setModifiers(FormatModifiers modifiers) {
		}
		
	}
	
	
	private static abstract class ModifiableDirectiveFormatter implements DirectiveFormatter {

		/**
		 * This stays null until setModifiers is called. readDirective always sets it before
		 * returning the formatter, and getFormattedText depends on that.
		 */
		private FormatModifiers modifiers = null;
		
		@Override
		public final void setModifiers(FormatModifiers modifiers) {
			this.modifiers = modifiers;
		}

		@Override
		public final String getFormattedText(LogEvent event) {
			final String text = getUnmodifiedText(event);
			// Truncation runs before padding and returns at once. By default the start of the text
			// is dropped and the tail is kept: "abcdef" with maxWidth 3 gives "def", and with
			// truncatedAtEnd it gives "abc". A maxWidth of 0 means no limit.
			if (modifiers.maxWidth > 0 && text.length() > modifiers.maxWidth) {
				if (modifiers.truncatedAtEnd) {
					// Truncate at the end instead of the beginning of the string
					return text.substring(0, modifiers.maxWidth);
				} else {
					return text.substring(text.length() - modifiers.maxWidth);
				}
			} 
			// Padding applies only when the text is shorter than minWidth. For example, "ab" with
			// minWidth 5 becomes "   ab", or "ab   " when left aligned.
			final int add = modifiers.minWidth - text.length();
			if (add > 0) {
				final StringBuilder sb = new StringBuilder(add + text.length());
				if (modifiers.leftAligned) {
					sb.append(text);
					for (int i = 0; i < add; i++) {
						sb.append(' ');
					}
				} else {
					for (int i = 0; i < add; i++) {
						sb.append(' ');
					}
					sb.append(text);
				}
				return sb.toString();
			}
			return text;
		}
		
		public abstract String getUnmodifiedText(LogEvent event);
		
	}
	
	
	private static class DateDirectiveFormatter extends ModifiableDirectiveFormatter {

		private final FastDateFormat dateFormat;
		
		public DateDirectiveFormatter(String datePattern) {
			this.dateFormat = FastDateFormat.getInstance(datePattern);
		}

		@Override
		public String getUnmodifiedText(LogEvent event) {
			return this.dateFormat.format(event.getDate());
		}
		
	}
	
	
	private static class LoggerNameDirectiveFormatter extends ModifiableDirectiveFormatter {

		@Override
		public String getUnmodifiedText(LogEvent event) {
			return event.getLoggerName();
		}
		
	}
	

	private static class ThreadIdDirectiveFormatter extends ModifiableDirectiveFormatter {

		@Override
		public String getUnmodifiedText(LogEvent event) {
			return Long.toString(event.getThreadId());
		}
		
	}
	
	
	private static class ThreadNameDirectiveFormatter extends ModifiableDirectiveFormatter {

		@Override
		public String getUnmodifiedText(LogEvent event) {
			return event.getThreadName();
		}
		
	}
	

	private static class MessageDirectiveFormatter extends ModifierIgnoringDirectiveFormatter {

		@Override
		public String getFormattedText(LogEvent event) {
			return event.getMessage();
		}
		
	}
	
	
	private static class RelativeTimeDirectiveFormatter extends ModifiableDirectiveFormatter  {

		/**
		 * The start time is taken when the formatter is created during parsing, so each
		 * "%relative" occurrence counts milliseconds from its own parse.
		 */
		private final long startTime = new Date().getTime();
		
		@Override
		public String getUnmodifiedText(LogEvent event) {
			return "" + (event.getTime() - startTime);
		}
		
	}
	
	
	private static class NewLineDirectiveFormatter extends ModifierIgnoringDirectiveFormatter {

		private static final String newLine = System.getProperty("line.separator");
		
		@Override
		public String getFormattedText(LogEvent event) {
			return newLine;
		}
	
	}
	
	
	private static class PriorityDirectiveFormatter extends ModifiableDirectiveFormatter {

		@Override
		public String getUnmodifiedText(LogEvent event) {
			return event.getPriority().name();
		}
		
	}

	
	private static class CallerLocationDirectiveFormatter extends ModifiableDirectiveFormatter {

		@Override
		public String getUnmodifiedText(LogEvent event) {
			// The caller is taken to be element 0 of the event's stack trace. The other caller
			// directives read the same element.
			return event.getStackTrace()[0].toString();
		}
		
	}

	
	private static class CallerClassDirectiveFormatter extends ModifiableDirectiveFormatter {

		@Override
		public String getUnmodifiedText(LogEvent event) {
			return event.getStackTrace()[0].getClassName();
		}
		
	}

	
	private static class CallerSourceFileDirectiveFormatter extends ModifiableDirectiveFormatter {

		@Override
		public String getUnmodifiedText(LogEvent event) {
			return event.getStackTrace()[0].getFileName();
		}
		
	}

	
	private static class CallerSourceLineDirectiveFormatter extends ModifiableDirectiveFormatter {

		@Override
		public String getUnmodifiedText(LogEvent event) {
			return "" + event.getStackTrace()[0].getLineNumber();
		}
		
	}
	
	
	private static class CallerMethodNameDirectiveFormatter extends ModifiableDirectiveFormatter {

		@Override
		public String getUnmodifiedText(LogEvent event) {
			return event.getStackTrace()[0].getMethodName();
		}
		
	}

	
	private static class IndexedMDCDirectiveFormatter extends ModifiableDirectiveFormatter {

		private final String key;
		
		public IndexedMDCDirectiveFormatter(String key) {
			this.key = key;
		}

		@Override
		public String getUnmodifiedText(LogEvent event) {
			final String value = MDC.get(key);
			// A missing key gives an empty string, so width modifiers still pad it.
			if (value == null) {
				return "";
			} else {
				return value;
			}
		}
		
	}

	
	private static class CompleteMDCDirectiveFormatter extends ModifiableDirectiveFormatter {

		@Override
		public String getUnmodifiedText(LogEvent event) {
			final StringBuilder sb = new StringBuilder(100);
			boolean first = true;
			// Entries are joined as "a=1, b=2". An empty context map gives an empty string.
			for (Map.Entry<String, String> e : MDC.getCopyOfContextMap().entrySet()) {
				if (first) {
					first = false;
				} else {
					sb.append(", ");
				}
				sb.append(e.getKey());
				sb.append("=");
				sb.append(e.getValue());
			}
			return sb.toString();
		}
		
	}
	

	private static class StackTraceDirectiveFormatter extends ModifierIgnoringDirectiveFormatter {

		private final static String newLine = System.getProperty("line.separator");
		
		private final int depth;
		
		/**
		 * Create new formatter object for formatting log event's current stack trace up to 
		 * the specified depth.
		 * 
		 * @param depth if depth is below 1, the whole stack trace is printed,
		 *             otherwise only specified depth is printed
		 */
		public StackTraceDirectiveFormatter(int depth) {
			this.depth = depth;
		}

		@Override
		public String getFormattedText(LogEvent event) {
			final StringBuilder sb = new StringBuilder(100);
			// A depth below 1 prints every frame. Otherwise at most depth frames are printed,
			// followed by a "... N more" line with no trailing newline. For example, depth 2 on 5
			// frames prints 2 frames and "... 3 more".
			if (depth < 1) {
				for (StackTraceElement e : event.getStackTrace()) {
					sb.append("    at ");
					sb.append(e.toString());
					sb.append(newLine);
				}
			} else {
				final StackTraceElement[] st = event.getStackTrace();
				int limit = depth;
				if (limit > st.length) {
					limit = st.length;
				}
				for (int i = 0; i < limit; i++) {
					sb.append("    at ");
					sb.append(st[i].toString());
					sb.append(newLine);
				}
				if (limit < st.length) {
					sb.append("    ... ");
					sb.append(st.length - limit);
					sb.append(" more");
				}
			}
			return sb.toString();
		}
		
	}

	
	private static class ThrowableDirectiveFormatter extends ModifierIgnoringDirectiveFormatter {

		private final static String newLine = System.getProperty("line.separator");
		
		private final int depth;
		
		/**
		 * Create new formatter object for formatting log event's throwable up to 
		 * the specified depth.
		 * 
		 * @param depth if depth is 0, the whole stack trace is printed,
		 *             if it is negative, no stack trace elements are printed,
		 *             otherwise only specified depth is printed
		 */
		public ThrowableDirectiveFormatter(int depth) {
			this.depth = depth;
		}

		@Override
		public String getFormattedText(LogEvent event) {
			final StringBuilder sb = new StringBuilder(100);
			boolean first = true;
			Throwable t = event.getThrowable();
			while (t != null) {
				if (first) {
					first = false;
				} else {
					sb.append("Caused by: ");
				}
				sb.append(t.toString());
				sb.append(newLine);
				// A depth of 0 prints all frames of each throwable in the cause chain, and a
				// negative depth prints only the "Caused by:" header lines. A positive depth
				// limits each throwable separately, in the same way as
				// StackTraceDirectiveFormatter.
				if (depth == 0) {
					for (StackTraceElement e : t.getStackTrace()) {
						sb.append("    at ");
						sb.append(e.toString());
						sb.append(newLine);
					}
				} else if (depth > 0) {
					final StackTraceElement[] st = t.getStackTrace();
					int limit = depth;
					if (limit > st.length) {
						limit = st.length;
					}
					for (int i = 0; i < limit; i++) {
						sb.append("    at ");
						sb.append(st[i].toString());
						sb.append(newLine);
					}
					if (limit < st.length) {
						sb.append("    ... ");
						sb.append(st.length - limit);
						sb.append(" more");
						sb.append(newLine);
					}
				}
				t = t.getCause();
			}
			return sb.toString();
		}
		
	}

	
	private static interface Directive {

		/**
		 * Return names that can be used for the modifier found in pattern string
		 * to match this directive
		 * 
		 * @return array of names
		 */
		public String[] getNames();
		
		/**
		 * Get the implementation of the logging pattern string directive 
		 * that this directive represents
		 * 
		 * @param parameter the parameter for the directive, if any
		 * @return formatter directive implementation for formatting logging 
		 *         requests according to the directive
		 */
		public DirectiveFormatter getFormatter(String parameter);
		
	}

	
	/**
	 * Array of the pattern formatting directives implemented by this parser.
	 */
	private static final Directive[] directives = {
		// Date of log request
		new Directive() {
			@Override
			public String[] getNames() {
				return new String[] { "date", "d" };
			}
			@Override
			public DirectiveFormatter getFormatter(String parameter) {
				// An empty parameter and "ISO8601" both select the same fixed pattern. Any other
				// parameter is passed unchanged to FastDateFormat.
				if ("".equals(parameter) || "ISO8601".equals(parameter)) {
					return new DateDirectiveFormatter("yyyy-MM-dd HH:mm:ss.SSS");
				} else {
					return new DateDirectiveFormatter(parameter);
				}
			}
		},
		// Name of logger that originated the log request
		new Directive() {
			@Override
			public String[] getNames() {
				return new String[] { "logger" };
			}
			@Override
			public DirectiveFormatter getFormatter(String parameter) {
				return new LoggerNameDirectiveFormatter();
			}
		},
		// Thread name or id that originated the log request
		new Directive() {
			@Override
			public String[] getNames() {
				return new String[] { "thread" };
			}
			@Override
			public DirectiveFormatter getFormatter(String parameter) {
				// Only "id", "name" or no parameter are accepted. Anything else rejects the whole
				// pattern at parse time.
				if ("id".equals(parameter)) {
					return new ThreadIdDirectiveFormatter();
				} else if ("".equals(parameter) || "name".equals(parameter)) {
					return new ThreadNameDirectiveFormatter();
				} else {
					throw new IllegalArgumentException(
						"Unknown parameter for thread formatting directive: " + parameter);
				}
			}
		},
		// Simple or structured message in the log request, if any
		new Directive() {
			@Override
			public String[] getNames() {
				return new String[] { "message", "msg" };
			}
			@Override
			public DirectiveFormatter getFormatter(String parameter) {
				return new MessageDirectiveFormatter();
			}
		},
		// Relative time from the creation of the formatter to logging the message
		new Directive() {
			@Override
			public String[] getNames() {
				return new String[] { "relative", "r" };
			}
			@Override
			public DirectiveFormatter getFormatter(String parameter) {
				return new RelativeTimeDirectiveFormatter();
			}
		},
		// System dependent new line character
		new Directive() {
			@Override
			public String[] getNames() {
				return new String[] { "n" };
			}
			@Override
			public DirectiveFormatter getFormatter(String parameter) {
				return new NewLineDirectiveFormatter();
			}
		},
		// Priority of the log request, if any
		new Directive() {
			@Override
			public String[] getNames() {
				return new String[] { "level", "priority" };
			}
			@Override
			public DirectiveFormatter getFormatter(String parameter) {
				return new PriorityDirectiveFormatter();
			}
		},
		// Caller location information of the log request
		new Directive() {
			@Override
			public String[] getNames() {
				return new String[] { "caller" };
			}
			@Override
			public DirectiveFormatter getFormatter(String parameter) {
				return new CallerLocationDirectiveFormatter();
			}
		},
		// Caller class name of the log request
		new Directive() {
			@Override
			public String[] getNames() {
				return new String[] { "class", "C" };
			}
			@Override
			public DirectiveFormatter getFormatter(String parameter) {
				return new CallerClassDirectiveFormatter();
			}
		},
		// Caller method name of the log request
		new Directive() {
			@Override
			public String[] getNames() {
				return new String[] { "method", "M" };
			}
			@Override
			public DirectiveFormatter getFormatter(String parameter) {
				return new CallerMethodNameDirectiveFormatter();
			}
		},
		// Caller source code line of the log request
		new Directive() {
			@Override
			public String[] getNames() {
				return new String[] { "line", "L" };
			}
			@Override
			public DirectiveFormatter getFormatter(String parameter) {
				return new CallerSourceLineDirectiveFormatter();
			}
		},
		// Caller source code file name of the log request
		new Directive() {
			@Override
			public String[] getNames() {
				return new String[] { "file", "F" };
			}
			@Override
			public DirectiveFormatter getFormatter(String parameter) {
				return new CallerSourceFileDirectiveFormatter();
			}
		},
		// Mapped Diagnostic Context values of the log request, if any
		new Directive() {
			@Override
			public String[] getNames() {
				return new String[] { "mdc", "X" };
			}
			@Override
			public DirectiveFormatter getFormatter(String parameter) {
				// With no parameter the whole context map is printed, and with a parameter it is
				// used as the key to look up.
				if (parameter.length() == 0) {
					return new CompleteMDCDirectiveFormatter();
				} else {
					return new IndexedMDCDirectiveFormatter(parameter);
				}
			}
		},
		// Stack trace for the log request
		new Directive() {
			@Override
			public String[] getNames() {
				return new String[] { "stack" };
			}
			@Override
			public DirectiveFormatter getFormatter(String parameter) {
				if (parameter.length() == 0) {
					return new StackTraceDirectiveFormatter(0);
				} else {
					try {
						// The depth parameter must be a valid integer, and a non-numeric value
						// rejects the pattern. "%stack" alone prints the whole trace.
						return new StackTraceDirectiveFormatter(Integer.valueOf(parameter));
					} catch (NumberFormatException e) {
						throw new IllegalArgumentException(
							"Invalid depth parameter for %stack formatting directive: " 
								+ parameter, e);
					}
				}
			}
		},
		// Exception (throwable) for the log request
		new Directive() {
			@Override
			public String[] getNames() {
				return new String[] { "throwable", "exception", "ex" };
			}
			@Override
			public DirectiveFormatter getFormatter(String parameter) {
				if (parameter.length() == 0) {
					return new ThrowableDirectiveFormatter(0);
				} else {
					try {
						// As with "%stack", "%throwable" alone passes 0, which prints all frames,
						// and a negative value prints only the throwable lines.
						return new ThrowableDirectiveFormatter(Integer.valueOf(parameter));
					} catch (NumberFormatException e) {
						throw new IllegalArgumentException(
							"Invalid depth parameter for %exception formatting directive: "
								+ parameter, e);
					}
				}
			}
		},
	};

	
	/**
	 * Construct new pattern parser for specified pattern string
	 * 
	 * @param pattern the pattern string to parse
	 */
	public PatternParser(String pattern) {
		this.pattern = pattern;
	}
	
	
	/**
	 * Parse the pattern given at object construction.
	 * 
	 * @return list of various formatters that should be used in sequence to construct 
	 *         the log message as defined in the pattern
	 */
	public List<Formatter> parse() {
		final List<Formatter> formatters = new LinkedList<Formatter>();
		final int length = pattern.length();
		StringBuilder text = new StringBuilder();
		char c;
		// cur is instance state that parse() resets here, so calls to parse() on one instance must
		// not overlap.
		cur = 0;
		while (cur < length) {
			if ((c = pattern.charAt(cur)) == '%') {
				// A lone '%' as the last character is kept as literal text rather than treated as
				// an error.
				if (cur == length - 1) {
					text.append('%');
					break;
				} else {
					// "%%" is an escaped percent sign. cur is advanced once here and once more at
					// the end of the loop, so both characters are consumed.
					if (pattern.charAt(cur + 1) == '%') {
						text.append('%');
						cur++;
					} else {
						// Pending literal text is flushed before the directive, so formatters stay
						// in pattern order and no empty static text is added.
						if (text.length() > 0) {
							formatters.add(new StaticTextFormatter(text.toString()));
						}
						cur++; // advance from percentage sign
						formatters.add(readDirective());
						text = new StringBuilder();
					}
				}
			} else {
				text.append(c);
			}
			cur++;
		}
		if (text.length() > 0) {
			formatters.add(new StaticTextFormatter(text.toString()));
		}
		return formatters;
	}
	
	
	/**
	 * Reads the format modifiers optionally preceeding the pattern directive string,
	 * and increments {@link #cur} by the number of positions read.
	 * 
	 * @return modifiers read
	 */
	private FormatModifiers readFormatModifiers() {
		final FormatModifiers modifiers = new FormatModifiers();
		// Check minWidth
		if (pattern.charAt(cur) == '-') {
			modifiers.leftAligned = true;
			cur++;
		}
		int start = cur;
		while (cur < pattern.length() && Character.isDigit(pattern.charAt(cur))) {
			cur++;
		}
		if (cur > start) {
			// Integer.valueOf throws NumberFormatException when the digit run is too long for an
			// int.
			modifiers.minWidth = Integer.valueOf(pattern.substring(start, cur));
		}
		// Check maxWidth
		if (cur < pattern.length() - 1) {
			if (pattern.charAt(cur) == '.') {
				cur++;
				// A '-' after the '.' sets truncatedAtEnd, as in "%.-5logger", which keeps the
				// first 5 characters instead of the last 5.
				if (pattern.charAt(cur) == '-') {
					modifiers.truncatedAtEnd = true;
					cur++;
				}
				start = cur;
				while (cur < pattern.length() && Character.isDigit(pattern.charAt(cur))) {
					cur++;
				}
				if (cur > start) {
					modifiers.maxWidth = Integer.valueOf(pattern.substring(start, cur));
				}
			}
		}
		return modifiers;
	}
	
	
	/**
	 * Read the directive parameter, if any, and increment {@link #cur} by the 
	 * number of characters read. If at {@link #cur} there is no parameter 
	 * string, it is an indication of "default format requested" or similar,
	 * so {@link #cur} is repositioned to the last character of the 
	 * directive name.
	 * 
	 * @return parameter string for the directive, or an empty string 
	 */
	private String readDirectiveParameter() {
		final int length = pattern.length();
		
		if (cur < length && pattern.charAt(cur) == '{') {
			cur++;
			final int start = cur;
			// Braces nest, so "{a{b}c}" yields the parameter "a{b}c". Reaching the end of the
			// pattern with open braces fails the whole parse.
			int brackets = 1;
			while (cur < length) {
				if (pattern.charAt(cur) == '{') {
					brackets++;
				} else if (pattern.charAt(cur) == '}') {
					brackets--;
					if (brackets == 0) {
						// cur is left on the closing brace, the last consumed character, for the
						// same reason that the no-parameter branch steps cur back.
						return pattern.substring(start, cur);
					}
				}
				cur++;
			}
			throw new IllegalArgumentException("Unmatched brace in pattern");
		} else {
			// There was no parameter string
			cur--;
			return "";
		}
	}
	
	
	private DirectiveFormatter readDirective() {
		// Read format modifiers, if any, placed before directive
		final FormatModifiers formatModifiers = readFormatModifiers();
		
		// Go through all the directives and find one that matches
		final String fromStartOfDirectiveName = pattern.substring(cur);
		// Directives are tried in array order and each name matches as a prefix, so the first hit
		// wins. A longer name must come before any shorter name it starts with: "date" before "d"
		// and "exception" before "ex". Otherwise "%date" would match "d" and leave "ate" as
		// literal text.
		for (Directive directive : directives) {
			for (String directiveName : directive.getNames()) {
				if (fromStartOfDirectiveName.startsWith(directiveName)) {
					cur += directiveName.length();
					String parameter = readDirectiveParameter();
					DirectiveFormatter formatter = directive.getFormatter(parameter);
					formatter.setModifiers(formatModifiers);
					return formatter;
				}
			}
		}
		
		// We failed to find a directive for this pattern item, fail
		int idx = fromStartOfDirectiveName.indexOf("%");
		String directiveGuess = fromStartOfDirectiveName;
		if (idx >= 0) {
			directiveGuess = directiveGuess.substring(0, idx);
		}
		idx = directiveGuess.indexOf(" "); 
		if (idx >= 0) {
			directiveGuess = directiveGuess.substring(0, idx);
		}
		idx = directiveGuess.indexOf("{");
		if (idx >= 0) {
			directiveGuess = directiveGuess.substring(0, idx);
		}
		throw new IllegalArgumentException("Unknown formatting directive in pattern, at: %" + directiveGuess);
	}


	/** 
	 * The pattern given to this object for parsing.
	 */
	private final String pattern;

	
	/**
	 * Position at what character we are parsing at
	 */
	private int cur;
	
	
	/**
	 * readDirective calls setModifiers on every formatter it creates, once, before the formatter
	 * is returned for use.
	 */
	private static interface DirectiveFormatter extends Formatter {

		public void setModifiers(FormatModifiers modifiers);
		
	}
	
	
	/**
	 * The access interface to the formatter objects used through {@link PatternParser}.
	 *
	 */
	public static interface Formatter {
		
		/**
		 * Format the requested text according to pattern that was parsed
		 * 
		 * @return the text constructed from the {@link LogEvent} as defined by this formatter
		 */
		public String getFormattedText(LogEvent event);
	
	}
	
}
