/*
 * Fixed set of six browser kinds, named as constants.
 */
package org.garlalin.fw.impl;

public enum Browser {

    HTML_UNIT, HTML_UNIT_NOJS, REMOTE_INTERNET_EXPLORER, REMOTE_FIREFOX,
    CHROME, FIREFOX;
}
