/*
 * Generated key database that maps the Key values "user-state" and "user-info" to their model
 * classes; ClassFinder loads it by name and adds the built-in types on top.
 */
package com.orhanobut.hawk;

import com.jaldatec.model.UserInfo;
import com.jaldatec.model.UserStatistics;
import com.orhanobut.hawk.processor.KeyDatabase;

import java.util.HashMap;
import java.util.Map;

public class ClassFinder$$KeyDatabase implements KeyDatabase {
    @Override
    public Map<String, Class> getKeyAnnotatedClasses() {
        Map<String, Class> classes = new HashMap<String, Class>();
        classes.put("user-state", UserStatistics.class);
        classes.put("user-info", UserInfo.class);
        return classes;
    }
}
