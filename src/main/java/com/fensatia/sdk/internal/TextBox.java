/*
 * Adapts a TextBoxSpec into an SDK FormField. The constructor copies the label, value and length
 * bounds from the spec and turns its level bit mask into a read-only list of constraint words. The
 * getters only read these fields, the hint is an empty string, and toString prints every field
 * except the hint.
 */
package com.fensatia.sdk.internal;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

final class TextBox implements app.auth.sdk.FormField {
    private static int seed = 1;
    private static int mix = 0;
    private List<String> constraints;
    private String hint;
    private String label;
    private int maxSize;
    private int minSize;
    private String text;

    // The low 16 bits select the input type, the higher bits are independent option flags.
    private static List buildConstraints(int eqv) {
        String letter;
        List arrayList = new ArrayList();
        // Example: level 65538 has low bits 2, which give "numeric", and bit 65536 adds
        // "password", so the list is [numeric, password].
        switch (65535 & eqv) {
            case 0:
                letter = "any";
                break;
            case 1:
                letter = "emailaddr";
                break;
            case 2:
                letter = "numeric";
                break;
            case 3:
                letter = "phonenumber";
                break;
            case 4:
                letter = "url";
                break;
            case 5:
                letter = "decimal";
                break;
            default:
                // Type codes above 5 add no type word, but the option flags are still read.
                letter = null;
                break;
        }
        // The type word, when present, comes first; option words follow in a fixed order from bit
        // 65536 upward.
        if (letter != null) {
            arrayList.add(letter);
        }
        if ((65536 & eqv) == 65536) {
            int next = seed + 79;
            mix = next % 128;
            int parity = next % 2;
            arrayList.add("password");
        }
        if ((eqv & 131072) == 131072) {
            arrayList.add("uneditable");
            int next = seed + 103;
            mix = next % 128;
            int parity = next % 2;
        }
        if (((262144 & eqv) == 262144 ? '4' : 'X') == '4') {
            arrayList.add("sensitive");
            int next = mix + 21;
            seed = next % 128;
            int parity = next % 2;
        }
        if (((524288 & eqv) == 524288 ? (char) 25 : 'c') == 25) {
            arrayList.add("non_predictive");
        }
        if ((1048576 & eqv) == 1048576) {
            arrayList.add("initial_caps_word");
        }
        if ((eqv & 2097152) == 2097152) {
            int next = seed + 23;
            mix = next % 128;
            int parity = next % 2;
            arrayList.add("initial_caps_sentence");
            if (parity != 0) {
                throw null;
            }
        }
        // Bits above 2097152 are ignored, so an empty list means an unknown type code with no
        // option flags set.
        return arrayList;
    }

    /**
     * Field names differ from the spec's: label comes from name, text from type, minSize from
     * count and maxSize from size.
     */
    TextBox(TextBoxSpec textBoxSpec) {
        this.label = textBoxSpec.name;
        this.text = textBoxSpec.type;
        this.minSize = textBoxSpec.count;
        this.maxSize = textBoxSpec.size;
        // Wrapped as unmodifiable here, so the constraints cannot be changed through this object
        // after construction.
        this.constraints = Collections.unmodifiableList(buildConstraints(textBoxSpec.level));
        // The spec carries no hint; the hint starts empty and no member here sets it.
        this.hint = "";
    }

    @Override
    public final int getMinLength() {
        return this.minSize;
    }

    @Override
    public final int getMaxLength() {
        return this.maxSize;
    }

    @Override
    public final String getValue() {
        return this.text;
    }

    @Override
    public final String getHint() {
        int next = seed + 39;
        int step = next % 128;
        mix = step;
        if (next % 2 != 0) {
            throw null;
        }
        String str = this.hint;
        step += 63;
        seed = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        return str;
    }

    @Override
    public final String toString() {
        // Format is TextBox{label='…', text='…', minSize=…, maxSize=…, constraints=[…]}; the hint
        // is not printed.
        StringBuilder sb = new StringBuilder();
        sb.append("TextBox{label='");
        sb.append(this.label);
        sb.append('\'');
        sb.append(", text='");
        sb.append(this.text);
        sb.append('\'');
        sb.append(", minSize=");
        sb.append(this.minSize);
        sb.append(", maxSize=");
        sb.append(this.maxSize);
        sb.append(", constraints=");
        sb.append(this.constraints);
        sb.append('}');
        String obj = sb.toString();
        int next = mix + 79;
        seed = next % 128;
        int parity = next % 2;
        return obj;
    }
}
