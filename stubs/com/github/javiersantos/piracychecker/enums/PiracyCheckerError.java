// Stand-in for PiracyChecker's error kinds (not served).
package com.github.javiersantos.piracychecker.enums;

public enum PiracyCheckerError {
    NOT_LICENSED
}
