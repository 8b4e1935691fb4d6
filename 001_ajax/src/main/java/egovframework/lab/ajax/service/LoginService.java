/*
 * Declares credential checking plus writing and reading an employee's stored login failure count.
 */
package egovframework.lab.ajax.service;

import egovframework.lab.com.vo.Account;

public interface LoginService {
	public Account authenticate(String employeeid, String password) throws Exception;
	public int loginFailUpdate(String employeeid, int failcount) throws Exception;
	public Account loginFailCount(String employeeid) throws Exception;
}
