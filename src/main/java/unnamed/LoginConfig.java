/*
 * A plain holder with public mutable fields and no parsing of its own. Strings and objects start
 * non-null and empty, numbers at 0 and switches at false, so an unfilled instance reads as a blank
 * profile.
 */
package unnamed;

import org.json.JSONObject;

/** The signed-in user's profile and settings as the backend returns them. */
public class LoginConfig {
  public String userId = "";
  public int rid;
  public JSONObject extraJson = new JSONObject();
  public double balance;
  public String headPortrait = "";
  public String nickname = "";
  public String weixinOpenId = "";
  public String weixinUnionId = "";
  public String aliUserId = "";
  public String aliNickname = "";
  public String aliHeadPortrait = "";
  public AdExtra vipInfo = new AdExtra();
  public boolean auditSwitch;
  public boolean appStoreAuditSwitch;
  /** The game the winning-idea popup shows: its id, and its name. */
  public String winningIdea = "";
  public String winningIdeaExtra = "";
}
