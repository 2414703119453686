/*
 * Gives a String attribute the SQL string functions. Each method wraps this attribute in a new
 * trim, lower, upper or substring expression, and equalsIgnoreCase upper-cases both the column and
 * the literal before comparing them.
 */
package io.requery.meta;

import io.requery.query.Expression;
import io.requery.query.LogicalCondition;
import io.requery.query.NamedExpression;
import io.requery.query.function.Lower;
import io.requery.query.function.Substr;
import io.requery.query.function.Trim;
import io.requery.query.function.Upper;

/**
 * Type used for and derived from {@link Attribute} definitions for {@link String} fields.
 *
 * @param <T> source type
 * @param <V> value type
 *
 * @see Attribute
 */
final class ImmutableStringAttribute<T, V>
        extends ImmutableAttribute<T, V>
        implements StringAttribute<T, V> {

    ImmutableStringAttribute(AttributeBuilder<T, V> builder) {
        super(builder);
    }

    @Override
    public Trim<V> trim() {
        // Passes null as the character set to Trim.
        return trim(null);
    }

    @Override
    public Trim<V> trim(String characters) {
        return Trim.trim(this, characters);
    }

    @Override
    public LogicalCondition<? extends Expression<V>, ? extends Expression<V>>
    equalsIgnoreCase(CharSequence value) {
        // Upper-casing both sides makes the equality ignore case; a null value throws a
        // NullPointerException at toString.
        Upper<String> upperValue = NamedExpression.ofString(value.toString()).upper();
        return Upper.upper(this).eq(upperValue);
    }

    @Override
    public Lower<V> lower() {
        return Lower.lower(this);
    }

    @Override
    public Substr<V> substr(int position, int length) {
        // The position and length reach Substr unchanged, with no range check here.
        return Substr.substr(this, position, length);
    }

    @Override
    public Upper<V> upper() {
        return Upper.upper(this);
    }
}
