package model;

import com.prinevia.videodownloader2022.models.bulkdownloader.UserUser;

import java.util.List;

/**
 * Instagram's reply that lists users (followers, followed accounts or a search's results), with
 * where the next page starts (null on the last page).
 */
public class ApiResponse {
    public List<UserUser> users;
    /**
     * Null on the last page, where paging ends.
     */
    public String next_max_id;
}
