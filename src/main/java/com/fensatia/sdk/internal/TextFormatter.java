package com.fensatia.sdk.internal;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

final class TextFormatter {

    private static void appendField(StringBuilder builder, int indent, String name, Object value) {
        if (value instanceof List) {
            for (Object element : (List) value) {
                appendField(builder, indent, name, element);
            }
            return;
        }
        builder.append('\n');
        for (int i = 0; i < indent; i++) {
            builder.append(' ');
        }
        builder.append(name);
        if (value instanceof String) {
            builder.append(": \"");
            builder.append(TextEscaper.escape(new TextEscaper.Sink(ByteSource.fromString((String) value))));
            builder.append('"');
        } else if (value instanceof ByteSource) {
            builder.append(": \"");
            builder.append(TextEscaper.escape(new TextEscaper.Sink((ByteSource) value)));
            builder.append('"');
        } else if (value instanceof GeneratedMessage) {
            builder.append(" {");
            appendMessage((GeneratedMessage) value, builder, indent + 2);
            builder.append("\n");
            for (int i = 0; i < indent; i++) {
                builder.append(' ');
            }
            builder.append("}");
        } else {
            builder.append(": ");
            builder.append(value.toString());
        }
    }

    // Converts a camel-case identifier to the underscore format.
    private static final String toSnakeCase(String name) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < name.length(); i++) {
            char ch = name.charAt(i);
            if (Character.isUpperCase(ch)) {
                builder.append("_");
            }
            builder.append(Character.toLowerCase(ch));
        }
        return builder.toString();
    }

    private static boolean isDefaultValue(Object value) {
        if (value instanceof Boolean)
            return ((Boolean) value) == false;
        else if (value instanceof Integer)
            return ((Integer) value) == 0;
        else if (value instanceof Float)
            return ((Float) value) == 0f;
        else if (value instanceof Double)
            return ((Double) value) == 0d;
        else if (value instanceof String)
            return value.equals("");
        else if (value instanceof ByteSource)
            return value.equals(ByteSource.EMPTY);
        else if (value instanceof MessageNode)
            return value == ((MessageNode) value).defaultInstance();
        else if (value instanceof Enum<?>)
            return ((Enum<?>) value).ordinal() == 0;
        return false;
    }

    static void appendMessage(MessageNode message, StringBuilder builder, int indent) {
        // Build a map of no-argument methods.
        Map<String, Method> getters = new HashMap<>();
        // Build a map of all declared methods, used to look up setters.
        Map<String, Method> setters = new HashMap<>();
        // Build a sorted set of getter names, which will be used to iterate over
        // all fields in the lexicographical order.
        Set<String> getterNames = new TreeSet<>();
        int index = 0;
        for (Method method : message.getClass().getDeclaredMethods()) {
            setters.put(method.getName(), method);
            if (method.getParameterTypes().length != 0) {
                continue;
            }
            getters.put(method.getName(), method);
            if (method.getName().startsWith("get")) {
                getterNames.add(method.getName());
            }
        }
        for (String input : getterNames) {
            String suffix = input.replaceFirst("get", "");
            boolean hasValue = true;
            // Treat a repeated field.
            if (suffix.endsWith("List") && !suffix.endsWith("OrBuilderList")) {
                String fieldName = new StringBuilder().append(suffix.substring(0, 1).toLowerCase())
                        .append(suffix.substring(1, suffix.length() - "List".length())).toString();
                Method getter = getters.get("get" + suffix);
                if (getter != null) {
                    Object value = GeneratedMessage.invokeMethod(getter, message);
                    appendField(builder, indent, toSnakeCase(fieldName), value);
                    continue;
                }
            }
            // Only fields with a setter; get*Bytes() is skipped when a direct getter exists.
            if (setters.get("set" + suffix) != null && (!suffix.endsWith("Bytes")
                    || !getters.containsKey("get" + suffix.substring(0, suffix.length() - "Bytes".length())))) {
                String fieldName = new StringBuilder().append(suffix.substring(0, 1).toLowerCase())
                        .append(suffix.substring(1)).toString();
                Method getter = getters.get("get" + suffix);
                Method hasser = getters.get("has" + suffix);
                // Singular field.
                if (getter != null) {
                    Object value = GeneratedMessage.invokeMethod(getter, message);
                    if (hasser == null) {
                        if (isDefaultValue(value)) {
                            hasValue = false;
                        }
                    } else {
                        hasValue = (Boolean) GeneratedMessage.invokeMethod(hasser, message);
                    }
                    if (hasValue) {
                        appendField(builder, indent, toSnakeCase(fieldName), value);
                    }
                }
            }
        }
        if (message instanceof GeneratedMessage.ExtendableMessage) {
            ExtensionFields extensions = ((GeneratedMessage.ExtendableMessage) message).extensions;
            Iterator iter;
            if (extensions.hasLazyField) {
                iter = new LazyEntryIterator(extensions.entries.entrySet().iterator());
            } else {
                iter = extensions.entries.entrySet().iterator();
            }
            // Each extension is printed under its field number in brackets.
            while (iter.hasNext()) {
                Map.Entry entry = (Map.Entry) iter.next();
                appendField(builder, indent,
                        "[" + ((GeneratedMessage.ExtensionDescriptor) entry.getKey()).getNumber() + "]", entry.getValue());
            }
        }
        UnknownFields unknownFields = ((GeneratedMessage) message).unknownFields;
        if (unknownFields != null) {
            for (; index < unknownFields.count; index++) {
                appendField(builder, indent, String.valueOf(WireTags.fieldNumber(unknownFields.tags[index])),
                        unknownFields.values[index]);
            }
        }
    }
}
