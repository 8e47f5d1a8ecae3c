package app.util2;

/**
 * One row of the Facebook story users: the user's name, how many stories, the picture, and the
 * user the row stands for.
 */
public class ItemHolder {
    public String title;
    public int count;
    public String url;
    /**
     * Untyped; it holds the row's user, which callers cast.
     */
    public Object item;
}
