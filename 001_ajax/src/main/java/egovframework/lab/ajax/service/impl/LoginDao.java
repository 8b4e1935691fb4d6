/*
 * Maps login operations onto Employee mapped statements, wrapping the arguments in a fresh Account
 * each call so each statement reads employeeid, password or loginFail from one parameter object.
 */
package egovframework.lab.ajax.service.impl;

import egovframework.lab.com.vo.Account;

import org.egovframe.rte.psl.dataaccess.EgovAbstractMapper;
import org.springframework.stereotype.Repository;

@Repository("loginDao")
public class LoginDao extends EgovAbstractMapper {
	
	public Account authenticate(String employeeid, String password) throws Exception {
		Account account = new Account();
		account.setEmployeeid(employeeid);
		account.setPassword(password);
		
		// selectOne gives null when no row matches, which the controller treats as a failed login.
		return selectOne("Employee.authenticate", account);
	}
	
	public int loginFailUpdate(String employeeid, int failcount){
		Account account = new Account();
		account.setEmployeeid(employeeid);
		account.setLoginFail(failcount);
		
		// Returns the row count reported by the update.
		return update("Employee.loginFailUpdate", account);
	}
	
	public Account loginFailCount(String employeeid) throws Exception {
		Account account = new Account();
		account.setEmployeeid(employeeid);
		
		return selectOne("Employee.loginFailCount", account);
	}
}
