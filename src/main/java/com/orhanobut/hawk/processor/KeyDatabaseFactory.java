/*
 * Generates, at compile time, a class named after ClassFinder plus "$$KeyDatabase" that maps each
 * Key value to its annotated class, and loads that class at runtime. generate collects annotated
 * types through findKeyHandlers, validates their keys, turns the map into a getKeyAnnotatedClasses
 * method with JavaPoet and writes it through the Filer. getDatabase later instantiates the result
 * reflectively. The instance methods need the round and processing environments given to the
 * constructor, while the name helpers and getDatabase are static and work from OUTER_CLASS alone.
 */
package com.orhanobut.hawk.processor;

import com.orhanobut.hawk.ClassFinder;
import com.orhanobut.hawk.PrimitiveTypes;
import com.orhanobut.hawk.annotation.Key;
import com.squareup.javapoet.ClassName;
import com.squareup.javapoet.JavaFile;
import com.squareup.javapoet.MethodSpec;
import com.squareup.javapoet.ParameterizedTypeName;
import com.squareup.javapoet.TypeSpec;

import java.io.Writer;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import javax.annotation.processing.ProcessingEnvironment;
import javax.annotation.processing.RoundEnvironment;
import javax.lang.model.element.Element;
import javax.lang.model.element.Modifier;
import javax.lang.model.element.TypeElement;
import javax.tools.Diagnostic;
import javax.tools.JavaFileObject;

@SuppressWarnings("unchecked")
public final class KeyDatabaseFactory {

    public static final String SUFFIX = "$$KeyDatabase";
    /**
     * Binary name of ClassFinder, "com.orhanobut.hawk.ClassFinder"; every generated name is
     * derived from it, so the writer and the runtime loader use the same class name.
     */
    private static final String OUTER_CLASS = ClassFinder.class.getName();

    private RoundEnvironment environment;
    private ProcessingEnvironment processingEnvironment;


    KeyDatabaseFactory(RoundEnvironment environment, ProcessingEnvironment processingEnvironment) {
        this.environment = environment;
        this.processingEnvironment = processingEnvironment;
    }

    public static String getDatabaseClassSimpleName() {
        // Takes the text after the last dot and appends the suffix, giving
        // "ClassFinder$$KeyDatabase".
        return OUTER_CLASS.substring(OUTER_CLASS.lastIndexOf(".") + 1) + SUFFIX;
    }

    public static String getDatabaseClassName() {
        return getDatabaseClassPackageName() + "." + getDatabaseClassSimpleName();
    }

    public static KeyDatabase getDatabase() throws Exception {
        // Needs the generated class on the runtime classpath with a public no-argument
        // constructor; a missing class throws ClassNotFoundException to the caller.
        Class<?> databaseClass = Class.forName(getDatabaseClassName());
        return (KeyDatabase) databaseClass.newInstance();
    }


    public static String getDatabaseClassPackageName() {
        // Text before the last dot, giving "com.orhanobut.hawk".
        return OUTER_CLASS.substring(0, OUTER_CLASS.lastIndexOf("."));
    }


    boolean generate() {
        boolean success = true;


        // Used as the originating element for the generated file and as the location attached to a
        // write failure.
        TypeElement typeElement =
                processingEnvironment.getElementUtils().getTypeElement(OUTER_CLASS);


        // Any failure while building or writing is reported as a compile error and makes generate
        // return false.
        try {
            TypeSpec.Builder builder = TypeSpec
                    .classBuilder(getDatabaseClassSimpleName())
                    .addModifiers(Modifier.PUBLIC)
                    .addSuperinterface(KeyDatabase.class);


            builder.addMethod(generateGetSchemeHandlerClassesMethod(findKeyHandlers()));


            TypeSpec type = builder
                    .addJavadoc("Generated code, Don't modify!!!")
                    .build();

            //create java file using JavaPoet
            JavaFile javaFile = JavaFile.builder(getDatabaseClassPackageName(), type)
                    .build();

            // Write to disk
            JavaFileObject fileObject = processingEnvironment.getFiler()
                    .createSourceFile(getDatabaseClassName(), typeElement);
            Writer writer = fileObject.openWriter();
            writer.write(javaFile.toString());
            writer.flush();
            writer.close();
        } catch (Exception e) {
            error(typeElement, "Unable to write database for type %s: %s", getDatabaseClassName(),
                    e.getMessage());
            success = false;
        }


        return success;
    }

    private Map<String, String> findKeyHandlers() {
        //get all the class names that have key annotations
        Set<? extends Element> elementsAnnotatedWithScheme =
                environment.getElementsAnnotatedWith(Key.class);
        Map<String, String> handlersMap = new HashMap<>();

        for (Element element : elementsAnnotatedWithScheme) {
            // The cast expects Key only on types; another element kind would throw
            // ClassCastException here.
            String className = ((TypeElement) element).getQualifiedName().toString();

            //check the annotated key
            String key = element.getAnnotation(Key.class).value();
            // Validation errors are reported through the Messager but do not stop the loop, so the
            // entry is still stored; the ERROR diagnostics fail the compilation.
            if (key == null || key.toString().length() == 0) {
                error(element, "%s's annotated key value cannot be null", className);
            }

            if(PrimitiveTypes.isPrimitiveType(key)){
                error(element, "%s's annotated key  cannot be %s", className,key);
            }


            // For a repeated key the error names both classes, then the later class replaces the
            // earlier one in the map.
            if (handlersMap.containsKey(key)) {
                error(element, "cannot have same key %s in %s and %s", key, className,
                        handlersMap.get(key));
            }
            // Stored as a class literal expression, e.g. "com.jaldatec.model.UserInfo.class", and
            // emitted verbatim.
            handlersMap.put(key, className + ".class");
        }

        return handlersMap;
    }

    private void error(Element element, String message, Object... args) {
        if (args.length > 0) {
            // Formats only when arguments are given, so a message with no args is printed as is
            // even if it contains '%'.
            message = String.format(message, args);
        }
        processingEnvironment.getMessager().printMessage(Diagnostic.Kind.ERROR, message, element);
    }

    private void debug(String message) {
        processingEnvironment.getMessager().printMessage(Diagnostic.Kind.NOTE, message);
    }

    private MethodSpec generateGetSchemeHandlerClassesMethod(Map<String, String> handlersMap) {
        ClassName mapClassName = ClassName.get("java.util", "Map");
        ClassName hashMapClassName = ClassName.get("java.util", "HashMap");
        ClassName classClassName = ClassName.get("java.lang", "Class");
        ClassName stringClassName = ClassName.get("java.lang", "String");
        ParameterizedTypeName mapOfClass =
                ParameterizedTypeName.get(mapClassName, stringClassName, classClassName);
        ParameterizedTypeName hashMapOfClass =
                ParameterizedTypeName.get(hashMapClassName, stringClassName, classClassName);


        // Builds getKeyAnnotatedClasses returning a Map<String, Class> backed by a new HashMap, in
        // the shape seen in ClassFinder$$KeyDatabase.
        MethodSpec.Builder builder = MethodSpec.methodBuilder("getKeyAnnotatedClasses")
                .addModifiers(Modifier.PUBLIC)
                .returns(mapOfClass)
                .addAnnotation(Override.class)
                .addStatement("$T classes = new $T()", mapOfClass, hashMapOfClass);

        for (Map.Entry<String, String> entry : handlersMap.entrySet()) {
            // Each entry is inserted as source text, so ("user-info",
            // "com.jaldatec.model.UserInfo.class") emits classes.put("user-info",
            // com.jaldatec.model.UserInfo.class); statement order follows HashMap iteration.
            builder.addStatement(String.format("classes.put(\"%s\", %s)", entry.getKey(), entry.getValue()));
        }

        builder.addStatement("return classes");
        return builder.build();
    }
}
