/*
 * Wraps a file input: uploadFromClasspath types the absolute path of a classpath resource into it,
 * and filename() reads the input's value attribute back.
 */
package org.garlalin.fw.webdriver.elements.impl;

import java.io.File;
import java.net.URISyntaxException;

import org.garlalin.fw.webdriver.elements.IWebFileupload;

public class DefaultFileupload extends AbstractInput implements IWebFileupload {

    public DefaultFileupload(WebElementReference reference) {
        super(reference);
    }

    @Override
    public void uploadFromClasspath(String filename) {
        // Throws IllegalStateException before typing when the input is disabled or read-only.
        checkEditability();
        try {
            // The file input takes the absolute path of the classpath resource.
            getElement().sendKeys(new File(getClass().getClassLoader().getResource(filename).toURI()).getAbsolutePath());
        } catch (URISyntaxException e) {
            throw new IllegalArgumentException(e);
        }
    }

    @Override
    public String filename() {
        return getElement().getAttribute("value");
    }
}
