package com.valvono.ai.bean;

import java.util.Map;

/** A writing type of the AI writing tab: its form and the prompt that the form fills. */
public class TypeBean {

    /** Builds a type's prompt from its form values, keyed by field title. */
    public interface Impl {
        String getPrompt(Map map);
    }
}
