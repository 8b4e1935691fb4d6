/*
 * Implements LoginService as a pass-through: each method forwards its arguments unchanged to the
 * injected LoginDao and returns its result, adding no checks of its own.
 */
package egovframework.lab.ajax.service.impl;

import egovframework.lab.ajax.service.LoginService;
import egovframework.lab.com.vo.Account;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("loginService")
public class LoginServiceImpl implements LoginService {

	@Autowired private LoginDao loginDao;
	
	@Override
	public Account authenticate(String employeeid, String password) throws Exception {
		return loginDao.authenticate(employeeid, password);
	}
	
	@Override
	public int loginFailUpdate(String employeeid, int failcount) throws Exception {
		// Declares Exception even though the DAO method it calls declares none.
		return loginDao.loginFailUpdate(employeeid, failcount);
	}
	
	@Override
	public Account loginFailCount(String employeeid) throws Exception {
		return loginDao.loginFailCount(employeeid);
	}
}
