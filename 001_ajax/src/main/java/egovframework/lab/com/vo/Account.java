/*
 * Mutable bean for one account's login data: employee id, password, a count of failed logins and a
 * failure time kept as text.
 */
package egovframework.lab.com.vo;

public class Account {
	private String employeeid;
	private String password;
	private int loginFail;
	private String loginFailTime;

	public String getEmployeeid() {
		return employeeid;
	}
	public void setEmployeeid(String employeeid) {
		this.employeeid = employeeid;
	}
	public void setPassword(String password) {
		this.password = password;
	}
	public int getLoginFail() {
		return loginFail;
	}
	public void setLoginFail(int loginFail) {
		this.loginFail = loginFail;
	}
	public String getLoginFailTime() {
		return loginFailTime;
	}
}
