/*
 * Spring service bean named loginService that hands each credential check straight to the injected
 * LoginDao and returns its Account result unchanged.
 */
package egovframework.lab.ajax.service.impl;

import egovframework.lab.ajax.service.LoginService;
import egovframework.lab.com.vo.Account;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("loginService")
public class LoginServiceImpl implements LoginService{
	@Autowired
	private LoginDao loginDao;

	@Override
	public Account authenticate(String id, String password) throws Exception {
		return loginDao.authenticate(id, password);
	}
}
