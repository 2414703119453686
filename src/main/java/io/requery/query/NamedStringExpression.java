/*
 * Refers to a String column by name and offers the same string functions as string attributes.
 * Each method wraps this expression in a new Trim, Lower, Upper or Substr expression.
 */
package io.requery.query;

import io.requery.query.function.Lower;
import io.requery.query.function.Substr;
import io.requery.query.function.Trim;
import io.requery.query.function.Upper;

public class NamedStringExpression extends NamedExpression<String>
        implements StringExpression<String> {

    public NamedStringExpression(String name) {
        super(name, String.class);
    }

    @Override
    public Trim<String> trim() {
        return trim(null);
    }

    @Override
    public Trim<String> trim(String characters) {
        return Trim.trim(this, characters);
    }

    @Override
    public LogicalCondition<? extends Expression<String>, ? extends Expression<String>>
    equalsIgnoreCase(CharSequence value) {
        // Upper-cases both this expression and the literal built by the inherited ofString, so the
        // comparison ignores case; a null value throws at toString.
        return Upper.upper(this).eq(ofString(value.toString()).upper());
    }

    @Override
    public Lower<String> lower() {
        return Lower.lower(this);
    }

    @Override
    public Substr<String> substr(int position, int length) {
        return Substr.substr(this, position, length);
    }

    @Override
    public Upper<String> upper() {
        return Upper.upper(this);
    }
}
