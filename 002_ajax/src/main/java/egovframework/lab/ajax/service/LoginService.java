/*
 * Contract for checking an id and password and returning an Account.
 */
package egovframework.lab.ajax.service;

import egovframework.lab.com.vo.Account;

public interface LoginService {
	Account authenticate(String id, String password) throws Exception;
}
