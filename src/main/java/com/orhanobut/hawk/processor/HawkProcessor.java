/*
 * Annotation processor for the Key annotation that delegates to KeyDatabaseFactory to write the
 * key database source once per compilation.
 */
package com.orhanobut.hawk.processor;

import com.orhanobut.hawk.annotation.Key;

import java.util.LinkedHashSet;
import java.util.Set;

import javax.annotation.processing.AbstractProcessor;
import javax.annotation.processing.ProcessingEnvironment;
import javax.annotation.processing.RoundEnvironment;
import javax.lang.model.SourceVersion;
import javax.lang.model.element.TypeElement;

public final class HawkProcessor extends AbstractProcessor {
    private boolean processed;

    @Override
    public synchronized void init(ProcessingEnvironment env) {
        super.init(env);
    }

    @Override
    public Set<String> getSupportedAnnotationTypes() {
        Set<String> supportTypes = new LinkedHashSet<>();
        supportTypes.add(Key.class.getCanonicalName());
        return supportTypes;
    }

    @Override
    public boolean process(Set<? extends TypeElement> elements, RoundEnvironment env) {

        // Once generation succeeds, later rounds do nothing; a failed attempt leaves processed
        // false, so the next round tries again. Returning true claims Key so no other processor
        // handles it.
        if (processed) return true;
        processed = new KeyDatabaseFactory(env, processingEnv).generate();
        return processed;
    }

    @Override
    public SourceVersion getSupportedSourceVersion() {
        return SourceVersion.latestSupported();
    }
}
