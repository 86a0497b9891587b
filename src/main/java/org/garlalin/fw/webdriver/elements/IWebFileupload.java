/*
 * Declares an input that uploads a file given by its classpath name and reports the filename, each
 * labelled by a naming annotation.
 */
package org.garlalin.fw.webdriver.elements;

import org.garlalin.fw.annotations.naming.Accessor;
import org.garlalin.fw.annotations.naming.Action;
import org.garlalin.fw.annotations.naming.ParamName;

public interface IWebFileupload extends IWebInput {

	@Action(name="upload")
	void uploadFromClasspath(@ParamName("Filename in Classpath") String filename);

	@Accessor(name="filename")
	String filename();
}
