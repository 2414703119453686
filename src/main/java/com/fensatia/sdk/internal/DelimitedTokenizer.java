/*
 * Splits a string into trimmed tokens on a delimiter character, a comma unless another is given,
 * returning one token per nextToken call. Double quotes switch a quoted mode on and off, and
 * inside it every character is kept, delimiters included. A backslash outside quotes makes the
 * next character literal. In quoted or escaped text, '+' gets a leading backslash unless '+' is
 * the delimiter, and '#' gets one when it follows '='. For a, "b,c" ,d the tokens are a, b,c and
 * d.
 */
package com.fensatia.sdk.internal;

final class DelimitedTokenizer {
    private String input;
    private int position;
    private StringBuffer token;
    private char delimiter;

    public DelimitedTokenizer(String string) {
        this(string, ',');
    }

    public DelimitedTokenizer(String string, char delimChar) {
        this.token = new StringBuffer();
        this.input = string;
        // Minus one makes the first scan start at index 0. After that, position holds the index of
        // the last delimiter consumed, or the input length once the end is reached.
        this.position = -1;
        this.delimiter = delimChar;
    }

    public boolean hasMoreTokens() {
        // An empty input still reports one token: the first call returns "" and moves position to
        // 0. A trailing delimiter likewise yields a final empty token.
        return this.position != this.input.length();
    }

    public String nextToken() {
        if (this.position == this.input.length()) {
            return null;
        } else {
            int i = this.position + 1;
            this.token.setLength(0);
            boolean flag = false;
            boolean flag1 = false;
            do {
                int j = i;
                if (j != this.input.length()) {
                    char c = this.input.charAt(j);
                    if (c == '"') {
                        if (!flag) {
                            flag1 = !flag1;
                        } else {
                            this.token.append(c);
                        }
                        flag = false;
                    } else if (flag || flag1) {
                        if (c == '#') {
                            StringBuffer stringBuffer = this.token;
                            if (stringBuffer.length() > 0
                                    && stringBuffer.charAt(stringBuffer.length() - 1) == '=') {
                                this.token.append('\\');
                            }
                        }
                        if (c == '+' && this.delimiter != '+') {
                            this.token.append('\\');
                        }
                        this.token.append(c);
                        flag = false;
                    } else {
                        // A backslash inside quotes takes the branch above and is kept, so
                        // escaping works only outside quotes.
                        if (c == '\\') {
                            flag = true;
                            i = j + 1;
                            continue;
                        }
                        if (c == this.delimiter) {
                            this.position = j;
                            return this.token.toString().trim();
                        }
                        this.token.append(c);
                        flag = false;
                    }
                    i = j + 1;
                    continue;
                } else {
                    this.position = j;
                    break;
                }
            } while (true);
        }
        return this.token.toString().trim();
    }
}
