// Stand-in for PiracyChecker's pirate-app record (not served).
package com.github.javiersantos.piracychecker.enums;

public class PirateApp {
}
