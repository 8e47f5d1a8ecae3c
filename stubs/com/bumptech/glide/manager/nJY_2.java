// Plain stand-in for a Glide internal that com.bumptech.glide.YhZ_2 folds in; no job reaches it.
package com.bumptech.glide.manager;

public class nJY_2 {
}
