// Stands in for jsoup's Elements (a list of elements) under its obfuscated name.
package com.onesignal;

import dom.Element;
import java.util.ArrayList;

public class CoB4_2 extends ArrayList<Element> {
}
