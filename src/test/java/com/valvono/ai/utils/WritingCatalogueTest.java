/*
 * Checks the writing-type catalogue from DataUtils against the prompt classes in
 * src/main/java/app/prompt. For each type, the ids must be unique and the first example must give
 * one value per attribute, each within its maxLength. A form keyed by the attribute titles must
 * then give a prompt with no "null" in it and each value in square brackets. Prompts built from an
 * empty form must all differ, and both that count and the number of types must equal the number of
 * files in the prompt folder.
 */
package com.valvono.ai.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.valvono.ai.bean.TypeBean;

import java.io.File;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.junit.Test;

public class WritingCatalogueTest {

    /** One type a prompt class, and each type's example fills every slot its prompt reads. */
    @Test
    public void everyPromptClassIsATypeWhoseFieldsAreTheKeysItReads() {
        TypeBean[] types = DataUtils.getTypeList();
        Set<String> emptyPrompts = new HashSet<>();
        Set<Integer> ids = new HashSet<>();
        for (TypeBean type : types) {
            assertTrue(ids.add(type.id));
            // The empty-form prompt tells the types apart: two types that build the same prompt
            // give equal text and shrink the set below the file count.
            emptyPrompts.add(type.getPrompt(new HashMap<>()));
            String[] values = type.examples[0].values;
            assertEquals(type.name, type.attrs.length, values.length);
            Map<String, String> form = new HashMap<>();
            for (int i = 0; i < values.length; i++) {
                assertTrue(type.name, values[i].length() <= type.attrs[i].maxLength);
                form.put(type.attrs[i].title, values[i]);
            }
            String prompt = type.getPrompt(form);
            // "null" in the text points to a slot the form did not fill, such as one read under a
            // key that is not an attribute title.
            assertFalse(type.name + ": " + prompt, prompt.contains("null"));
            for (String value : values) {
                assertTrue(type.name + ": " + value, prompt.contains("[" + value + "]"));
            }
        }
        // A relative path, so it resolves against the working directory of the test run; each file
        // there counts as one prompt class.
        int promptClasses = new File("src/main/java/app/prompt").list().length;
        assertEquals(promptClasses, types.length);
        assertEquals(promptClasses, emptyPrompts.size());
    }
}
