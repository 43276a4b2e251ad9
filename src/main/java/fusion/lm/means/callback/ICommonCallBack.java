/*
 * Gives the success or failure of a channel call, each with a code and a message.
 */
package fusion.lm.means.callback;

public interface ICommonCallBack {
    void onSuccess(int code, String msg);

    void onFailed(int code, String msg);
}
