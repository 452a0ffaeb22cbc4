package com.valvono.ai.bean;

import java.util.Map;

/** A writing type of the AI writing tab: its form and the prompt that the form fills. */
public class TypeBean {
    public final int id;
    public final String name;
    public final String desc;
    /** AI工作, AI学习, AI生活 or AI娱乐 */
    public final String categoryName;
    public final boolean isHot;
    /** The form, in the order of the prompt; each title is a key the prompt reads. */
    public final Attr[] attrs;
    public final Example[] examples;
    private final Impl impl;

    public TypeBean(int id, String name, String desc, String categoryName, boolean isHot, Impl impl,
                    Attr[] attrs, Example[] examples) {
        this.id = id;
        this.name = name;
        this.desc = desc;
        this.categoryName = categoryName;
        this.isHot = isHot;
        this.impl = impl;
        this.attrs = attrs;
        this.examples = examples;
    }

    /** The prompt for the form's values, keyed by field title. */
    public String getPrompt(Map<String, String> attrMap) {
        return impl.getPrompt(attrMap);
    }

    /** Builds a type's prompt from its form values, keyed by field title. */
    public interface Impl {
        String getPrompt(Map map);
    }

    /** A form field: a text input, with tags to pick from when it has options. Every field is required. */
    public static class Attr {
        public final String title;
        public final String hint;
        public final int maxLength;
        public final String[] options;

        public Attr(String title, String hint, int maxLength, String[] options) {
            this.title = title;
            this.hint = hint;
            this.maxLength = maxLength;
            this.options = options;
        }
    }

    /** A filled-in form: one value per attr, in the same order. */
    public static class Example {
        public final String title;
        public final String[] values;

        public Example(String title, String[] values) {
            this.title = title;
            this.values = values;
        }
    }
}
